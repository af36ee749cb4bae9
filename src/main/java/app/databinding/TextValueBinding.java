/*
 * Holds a fixed container layout and a mutable mText string, with setText left for subclasses to
 * implement.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;


public abstract class TextValueBinding extends ViewDataBinding {
  public final LinearLayout containerLayout;

  public String mText;

  public TextValueBinding(View _root,
      LinearLayout containerLayout) {
    super(null, _root, 0);
    this.containerLayout = containerLayout;
  }

  public abstract void setText(String text);
}
