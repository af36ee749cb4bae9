/*
 * Binds a course history list. The SwipeRefreshLayout root in slot 0 and
 * course_history_recycler_view in slot 1 go to RecyclerRefreshBaseBinding, which exposes the
 * recycler as ptRecyclerView and the root as swipeRefreshLayout. The constructor clears the root's
 * tag through that field. The flags are set to 1 during construction, cleared by A and tested by
 * C.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.jalvovel.jalvovel.R;

public final class CourseHistoryBinding extends RecyclerRefreshBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.course_history_recycler_view, 1);
    }
    public CourseHistoryBinding(@NonNull View root) {
        this(root, ViewDataBinding.F(null, root, 2, sViewsWithIds));
    }
    private CourseHistoryBinding(@NonNull View root, Object[] bindings) {
        super(root, (RecyclerView) bindings[1],
                (SwipeRefreshLayout) bindings[0]);
        swipeRefreshLayout.setTag(null);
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
