/*
 * Builds the clubs-list binding on top of the swipe-refresh binding. Slot 0 is the
 * SwipeRefreshLayout passed to the superclass, and slot 1 is the RecyclerView mapped in
 * sViewsWithIds. The constructor then tags the root and sets the first dirty flag; C reports
 * pending flags and A clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.jalvovel.jalvovel.R;

public final class ClubsListBindingImpl extends SwipeRefreshBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clubs_list_recycler_view, 1);
    }

    public ClubsListBindingImpl(View root) {
        this(root, ViewDataBinding.F(null, root, 2, sViewsWithIds));
    }
    private ClubsListBindingImpl(View root, Object[] bindings) {
        super(root
            ,(SwipeRefreshLayout) bindings[0]
            );
        RecyclerView clubsListRecyclerView = (RecyclerView) bindings[1];
        this.swipeRefresh.setTag(null);
        // Stores this binding under the R.id.dataBinding key on the root view, so code that holds
        // the view can get it back with getTag.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        G();
    }

    @Override
    public final boolean C() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void A() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
