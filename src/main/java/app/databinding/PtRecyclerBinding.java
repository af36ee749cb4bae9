/*
 * Binds a pt list screen. Slot 1, pt_recycler_view, and slot 0, the root SwipeRefreshLayout, are
 * passed to RecyclerRefreshBinding. The constructor then clears the root's tag, stores itself on
 * the view under R.id.dataBinding and sets dirtyFlags to 1 before G runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.jalvovel.jalvovel.R;

public final class PtRecyclerBinding extends RecyclerRefreshBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pt_recycler_view, 1);
    }
    public PtRecyclerBinding(@NonNull View root) {
        this(root, ViewDataBinding.F(null, root, 2, sViewsWithIds));
    }
    private PtRecyclerBinding(@NonNull View root, Object[] bindings) {
        super(root, (RecyclerView) bindings[1],
                (SwipeRefreshLayout) bindings[0]);
        // Slot 0 is the same SwipeRefreshLayout already passed to super; it is read again here
        // only to clear its tag.
        SwipeRefreshLayout ptSwipeRefreshLayout = (SwipeRefreshLayout) bindings[0];
        ptSwipeRefreshLayout.setTag(null);
        root.setTag(R.id.dataBinding,this);
            synchronized (this) {
                dirtyFlags = 1L;
            }
            G();
    }

    @Override public final void A() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override public final boolean C() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public long dirtyFlags = -1;
}
