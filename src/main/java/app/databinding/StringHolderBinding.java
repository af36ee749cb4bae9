/*
 * A binding with no view fields that keeps one mutable string, mValue, and leaves setText to
 * subclasses.
 */
package app.databinding;

import android.view.View;


public abstract class StringHolderBinding extends ViewDataBinding {

  public String mValue;

  public StringHolderBinding(View _root
      ) {
    super(null, _root, 0);
  }

  public abstract void setText(String value);
}
