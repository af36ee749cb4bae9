/*
 * Abstract binding holding one text view and no bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;


public abstract class TextBinding extends ViewDataBinding {
  public final TextView text;

  public TextBinding(View _root, TextView text) {
    super(null, _root, 0);
    this.text = text;
  }
}
