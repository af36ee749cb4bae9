/*
 * Abstract holder for a membership day row's root LinearLayout and its label TextView, both stored
 * in final fields by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class MembershipDayBindingBase extends ViewDataBinding {
  public MembershipDayBindingBase(View root
  , LinearLayout membershipDayRoot, TextView membershipDayLabel) {
    super(null, root, 0);
    this.membershipDayRoot = membershipDayRoot;
    this.membershipDayLabel = membershipDayLabel;
  }
  @NonNull
  public final LinearLayout membershipDayRoot;

  @NonNull
  public final TextView membershipDayLabel;
}
