/*
 * Keeps a single card view reference, set once in the constructor. It binds no values.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;

public abstract class PtEnrolCardBindingBase extends ViewDataBinding {
  public final CardView cardView;

  public PtEnrolCardBindingBase(View root, CardView cardView) {
    super(null,root,0);
    this.cardView=cardView;
  }
}
