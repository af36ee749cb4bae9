/*
 * Concrete dashboard binding with a SwipeRefreshLayout in slot 0 and a RecyclerView in slot 1,
 * both handed to DashboardBindingBase. There is no bound data: the constructor sets flag 0x1, and
 * executeBindings just clears the flags under the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.jalvovel.jalvovel.R;

public final class DashboardBinding extends DashboardBindingBase  {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds =  new SparseIntArray();
    sViewsWithIds.put(R.id.dashboard_recycler_view, 1);
  }

  public DashboardBinding(@NonNull View root) {
    this(root, ViewDataBinding.F(null, root, 2, sViewsWithIds));
  }

  private DashboardBinding(View root, Object[] bindings) {
    // The base takes the list before the refresh layout, the reverse of their slot numbers.
    super(root, (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[0]);
    this.dashboardRefreshLayout.setTag(null);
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
