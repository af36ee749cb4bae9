/*
 * Binding for a layout whose slot 0 SwipeRefreshLayout goes to the superclass, with a RecyclerView
 * in slot 1. No data values are bound. executeBindings only clears mDirtyFlags under the lock, so
 * hasPendingBindings reports true from construction (flag 0x1) until the first executeBindings
 * runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.jalvovel.jalvovel.R;

public final class ClubRecyclerBinding extends SwipeRefreshBinding  {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds =  new SparseIntArray();
    sViewsWithIds.put(R.id.club_recycler_view, 1);
  }

  public ClubRecyclerBinding(@NonNull View root) {
    this(root, ViewDataBinding.F(null, root, 2, sViewsWithIds));
  }

  private ClubRecyclerBinding(View root, Object[] bindings) {
    super(root, (SwipeRefreshLayout) bindings[0]);
    RecyclerView recyclerView = (RecyclerView) bindings[1];
    // Clears the refresh layout's plain tag. The binding itself is then stored on the root under
    // the separate R.id.dataBinding key.
    this.swipeRefresh.setTag(null);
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
