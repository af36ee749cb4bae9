/*
 * Keeps references to two linear layouts, each set once in the constructor. It binds no values.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;


public abstract class PairLayoutBindingBase extends ViewDataBinding {
  public final LinearLayout firstLayout;
  public final LinearLayout secondLayout;

  public PairLayoutBindingBase(View root, LinearLayout firstLayout, LinearLayout secondLayout) {
    super(null,root,0);
    this.firstLayout=firstLayout;
    this.secondLayout=secondLayout;
  }
}
