/*
 * Builds a binding for a LinearLayout holding a single schedule button, read from slot 1 through
 * the id table and passed to the base class. The slot 0 tag is cleared and the binding is stored
 * under R.id.dataBinding. executeBindings binds no data and only clears the dirty flags set to 1
 * at construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;


import net.jalvovel.jalvovel.R;

public final class ViewScheduleButtonBindingImpl extends ButtonBindingBase {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.dashboard_view_club_schedule, 1);
    }
    public long dirtyFlags = -1L;

    public ViewScheduleButtonBindingImpl(View view) {
        this(view, ViewDataBinding.F(null, view, 2, VIEWS_WITH_IDS));
    }

    private ViewScheduleButtonBindingImpl(View view, Object[] bindings) {
        super(view, (Button) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        this.G();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

}
