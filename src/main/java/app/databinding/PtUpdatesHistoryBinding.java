/*
 * Exposes a swipe-refresh layout from slot 0, the root, and a recycler view from slot 1; nothing
 * is bound. The constructor raises bit 1 and calls G(). A() only clears the flags, so C() is true
 * only until that first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class PtUpdatesHistoryBinding extends PtUpdatesHistoryBindingBase  {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(net.jalvovel.jalvovel.R.id.pt_updates_history_recycler_view, 1);
  }

  public long dirtyFlags = -1L;

  public PtUpdatesHistoryBinding(View root) {
    this(root, ViewDataBinding.F(null, root, 2, sViewsWithIds));
  }

  private PtUpdatesHistoryBinding(View root, Object[] bindings) {
    // The 2 passed to F covers exactly slots 0 and 1.
    super(root, (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[0]);
    swipeRefreshLayout.setTag( null);
    root.setTag(net.jalvovel.jalvovel.R.id.dataBinding, this);
    synchronized(this) {
      dirtyFlags = 1;
    }
    G();
  }

  @Override
  public final boolean C() {
    synchronized(this) {
        if(dirtyFlags != 0) {
          return true;
        }
        return false;
    }
  }

  @Override
  public final void A() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

}
