/*
 * Declares the emptyDescr value with its abstract setter and keeps two text views and a linear
 * layout. The concrete binding writes emptyDescr only into emptyDescr2View; emptyDescrView gets no
 * bound value from it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


public abstract class DashboardEmptyBindingBase extends ViewDataBinding {

  public String emptyDescr;

  public abstract void setEmptyDescr(String emptyDescr);
  public final TextView emptyDescrView;
  public final LinearLayout emptyLayout;
  public final TextView emptyDescr2View;

  public DashboardEmptyBindingBase(View root, TextView emptyDescrView, LinearLayout emptyLayout, TextView emptyDescr2View) {
    super(null,root,0);
    this.emptyDescrView=emptyDescrView;
    this.emptyLayout=emptyLayout;
    this.emptyDescr2View=emptyDescr2View;
  }
}
