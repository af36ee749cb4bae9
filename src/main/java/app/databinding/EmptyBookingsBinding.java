/*
 * Binds the empty-bookings dashboard layout. Its trainers and workout LinearLayouts go to
 * PairLayoutBindingBase, and the root LinearLayout is kept only to clear its tag. dirtyFlags is 1
 * after construction and drops to 0 once executeBindings runs, and that is all hasPendingBindings
 * reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;


import net.jalvovel.jalvovel.R;

public final class EmptyBookingsBinding extends PairLayoutBindingBase {
    public long dirtyFlags;

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.dashboard_empty_bookings_trainers_layout, 1);
        viewIds.put(R.id.dashboard_empty_bookings_workout_layout, 2);
    }

    public EmptyBookingsBinding(View viewRoot) {
        this(viewRoot, ViewDataBinding.F(null, viewRoot, 3, viewIds));
    }

    private EmptyBookingsBinding(View viewRoot, Object[] objArr) {
        // objArr[1] is the trainers layout and objArr[2] is the workout layout, matching the
        // values in viewIds, and the base receives them in that order.
        super(viewRoot, (LinearLayout)objArr[1], (LinearLayout)objArr[2]);
        this.dirtyFlags = -1;
        ((LinearLayout)objArr[0]).setTag(null);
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
