/*
 * A binding base with no view references or bound values; it only forwards the root view to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;


public abstract class EmptyBindingBase extends ViewDataBinding {

  public EmptyBindingBase(View root) {
    super(null,root,0);
  }
}
