/*
 * Binds an upcoming-workout card. The root CardView and six inner views from objArr are passed to
 * UpcomingWorkoutBindingBase, and the binding registers itself on the card under R.id.dataBinding.
 * executeBindings only clears dirtyFlags, so hasPendingBindings is true from construction until
 * that first call.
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

public final class UpcomingWorkoutBinding extends UpcomingWorkoutBindingBase {

    public long dirtyFlags;

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Values are objArr indices. Slot 1, the info layout, is mapped but not passed to the
        // base, and slot 0 is the card itself.
        viewIds.put(R.id.upcoming_workout_info_layout, 1);
        viewIds.put(R.id.workout_exercise_type, 2);
        viewIds.put(R.id.upcoming_workout_name, 3);
        viewIds.put(R.id.upcoming_workout_datetime, 4);
        viewIds.put(R.id.dashboard_pt_enrol_cancel, 5);
        viewIds.put(R.id.dashboard_pt_enrol_view_details, 6);
        viewIds.put(R.id.dashboard_pt_enrol_progress, 7);
    }

    public UpcomingWorkoutBinding(View viewRoot) {
        this(viewRoot, ViewDataBinding.F(null, viewRoot, 8, viewIds));
    }

    private UpcomingWorkoutBinding(View viewRoot, Object[] objArr) {
        // Slot 7 is cast to LinearLayout and becomes progressLayout, and the two Buttons come from
        // slots 5 and 6.
        super(viewRoot, (Button)objArr[5], (LinearLayout)objArr[7], (Button)objArr[6], (CardView)objArr[0], (TextView)objArr[4], (TextView)objArr[3], (ImageView)objArr[2]);
        this.dirtyFlags = -1;
        this.infoCard.setTag(null);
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
