/*
 * Concrete membership day binding. Slot 0 is the LinearLayout root and slot 1 the text view paired
 * with R.id.membership_day_lbl; both go to MembershipDayBindingBase. No text is bound, so
 * executeBindings only clears mDirtyFlags, and nothing in this class writes to the label.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import net.jalvovel.jalvovel.R;

public final class MembershipDayBinding extends MembershipDayBindingBase  {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds =  new SparseIntArray();
    sViewsWithIds.put(R.id.membership_day_lbl, 1);
  }

  public MembershipDayBinding(@NonNull View root) {
    this(root, ViewDataBinding.F(null, root, 2, sViewsWithIds));
  }

  private MembershipDayBinding(View root, Object[] bindings) {
    super(root, (LinearLayout) bindings[0], (TextView) bindings[1]);
    // Clears the root layout's plain tag before the binding is stored on the root under
    // R.id.dataBinding.
    this.membershipDayRoot.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
