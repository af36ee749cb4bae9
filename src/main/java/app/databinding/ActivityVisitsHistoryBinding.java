/*
 * Binds the visits-history layout. A two-slot array yields the SwipeRefreshLayout at slot 0 as the
 * root and the RecyclerView at slot 1, and both are handed to VisitsHistoryBinding. No variables
 * are bound; dirtyFlags goes from 1 at construction to 0 after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ActivityVisitsHistoryBinding extends VisitsHistoryBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public ActivityVisitsHistoryBinding(View view) {
        this(view, ViewDataBinding.F(null, view, 2, sViewsWithIds));
    }

    private ActivityVisitsHistoryBinding(View view, Object[] bindings) {
        super(view, (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[0]);
        this.dirtyFlags = -1L;
        // swipeRefreshLayout is the slot-0 root just passed up, so its tag is cleared through the
        // parent's field.
        this.swipeRefreshLayout.setTag((Object) null);
        view.setTag(net.jalvovel.jalvovel.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    static {
        // Only the RecyclerView needs an id entry; the root is always slot 0.
        sViewsWithIds.put(net.jalvovel.jalvovel.R.id.visits_history_recycler_view, 1);
    }
}
