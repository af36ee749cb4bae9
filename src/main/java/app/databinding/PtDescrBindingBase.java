/*
 * Declares the descr value, its abstract setter and one text view. The concrete binding fills that
 * view with the title view rather than the view that shows descr.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;


public abstract class PtDescrBindingBase extends ViewDataBinding {

  public String descr;

  public abstract void setDescr(String descr);
  public final TextView descrView;

  public PtDescrBindingBase(View root, TextView descrView) {
    super(null,root,0);
    this.descrView=descrView;
  }
}
