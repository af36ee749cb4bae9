/*
 * Binds the subscriptions history list: the root SwipeRefreshLayout in slot 0 and the RecyclerView
 * in slot 1 go to RecyclerRefreshBindingBase2. executeBindings writes nothing, so dirtyFlags goes
 * from 1 at construction to 0 after the first execution.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.jalvovel.jalvovel.R;

public final class SubscriptionsHistoryBinding extends RecyclerRefreshBindingBase2 {

    public long dirtyFlags;

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.subscriptions_history_recycler_view, 1);
    }

    public SubscriptionsHistoryBinding(View viewRoot) {
        this(viewRoot, ViewDataBinding.F(null, viewRoot, 2, viewIds));
    }

    private SubscriptionsHistoryBinding(View viewRoot, Object[] objArr) {
        super(viewRoot, (RecyclerView)objArr[1], (SwipeRefreshLayout)objArr[0]);
        this.dirtyFlags = -1;
        this.refreshLayout.setTag(null);
        // The keyed tag is stored apart from the plain tag cleared on the line above, so setting
        // one does not touch the other.
        viewRoot.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
