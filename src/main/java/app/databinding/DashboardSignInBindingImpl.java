/*
 * Ties the sign-in text view in slot 1 to DashboardSignInBinding and clears the tag on the root
 * layout in slot 0. With no variables, A() just resets the one-bit dirty mask and C() reports
 * whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


import net.jalvovel.jalvovel.R;

public final class DashboardSignInBindingImpl extends DashboardSignInBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.dashboard_sign_in, 1);
  }

  public long dirtyFlags = -1;

  public DashboardSignInBindingImpl(View root) {
    this(root, ViewDataBinding.F(null, root, 2, sViewsWithIds));
  }

  private DashboardSignInBindingImpl(View root, Object[] bindings) {
    super(root
        , (TextView) bindings[1]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Starting dirty makes C() report pending work until A() runs once.
      dirtyFlags = 0x1L;
    }
    G();
  }

  @Override
  public final void A() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean C() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
