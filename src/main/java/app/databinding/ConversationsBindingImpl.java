/*
 * Holds a swipe-refresh layout and its recycler view with no bound variables. The dirty mask
 * therefore carries only the initial bit, which A() clears and C() reports while it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.jalvovel.jalvovel.R;

public final class ConversationsBindingImpl extends RecyclerRefreshBindingBase {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The recycler view is slot 1 and the root refresh layout slot 0, giving the count of 2 passed
    // to F.
    sViewsWithIds.put(R.id.conversations_recycler_view, 1);
  }

  public long dirtyFlags = -1;

  public ConversationsBindingImpl(View root) {
    this(root, ViewDataBinding.F(null, root, 2, sViewsWithIds));
  }

  private ConversationsBindingImpl(View root, Object[] bindings) {
    super(root
        , (RecyclerView) bindings[1]
        , (SwipeRefreshLayout) bindings[0]
        );
    this.refreshLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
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
