/*
 * Builds the dashboard schedule card binding: eight view IDs map to slots 1 to 8, and slot 0 is
 * the CardView root. The private constructor casts the slots into the superclass's parameter order
 * and tags the root. It marks the binding dirty with 0x2 rather than 0x1. C and A test and clear
 * that flag, and bindListeners has an empty body, so calling it has no effect.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import net.jalvovel.jalvovel.R;

public final class DashboardScheduleBindingImpl extends DashboardScheduleBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.schedule_is_online, 1);
        sViewsWithIds.put(R.id.schedule_is_for_kids, 2);
        sViewsWithIds.put(R.id.schedule_cancel_deadline, 3);
        sViewsWithIds.put(R.id.dashboard_schedule_training_name, 4);
        sViewsWithIds.put(R.id.dashboard_schedule_datetime, 5);
        sViewsWithIds.put(R.id.dashboard_schedule_btn, 6);
        sViewsWithIds.put(R.id.dashboard_schedule_second_btn, 7);
        sViewsWithIds.put(R.id.dashboard_schedule_progress, 8);
    }

    public DashboardScheduleBindingImpl(View root) {
        // Nine slots cover index 0 plus the eight mapped IDs.
        this(root, ViewDataBinding.F(null, root, 9, sViewsWithIds));
    }
    private DashboardScheduleBindingImpl(View root, Object[] bindings) {
        // The icon slots run in reverse: bindings[3], [2] and [1] become scheduleCancelDeadline,
        // scheduleIsForKids and scheduleIsOnline, because the ID table lists the online icon
        // first.
        super(root
            ,(Button) bindings[6]
            ,(CardView) bindings[0]
            ,(TextView) bindings[5]
            ,(LinearLayout) bindings[8]
            ,(Button) bindings[7]
            ,(TextView) bindings[4]
            ,(ImageView) bindings[3]
            ,(ImageView) bindings[2]
            ,(ImageView) bindings[1]
            );
        this.scheduleCard.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    @Override
    public final void bindListeners() {}

    public long mDirtyFlags = 0xffffffffffffffffL;
}
