/*
 * Binds the schedule editing form. Twelve child views plus the root LinearLayout fill a 13-slot
 * objArr, and they are handed to EditScheduleBindingBase in that class's parameter order, not in
 * index order. The binding stores itself on the root view under R.id.dataBinding. executeBindings
 * only clears dirtyFlags, so hasPendingBindings is true from construction until the first
 * execution.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;


import net.jalvovel.jalvovel.R;

public final class EditScheduleBinding extends EditScheduleBindingBase {

    public long dirtyFlags;

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Values match the objArr slots the constructor casts. Slot 0 has no entry and is read as
        // the root LinearLayout, which is why 13 slots are requested for 12 mapped views.
        viewIds.put(R.id.edit_schedule_date, 1);
        viewIds.put(R.id.edit_schedule_time_from, 2);
        viewIds.put(R.id.edit_schedule_duration, 3);
        viewIds.put(R.id.workout_exercise_aerobic, 4);
        viewIds.put(R.id.workout_exercise_strength, 5);
        viewIds.put(R.id.workout_exercise_flex, 6);
        viewIds.put(R.id.workout_exercise_balance, 7);
        viewIds.put(R.id.workout_exercise_default, 8);
        viewIds.put(R.id.edit_schedule_name, 9);
        viewIds.put(R.id.edit_schedule_descr, 10);
        viewIds.put(R.id.edit_schedule_submit, 11);
        viewIds.put(R.id.edit_schedule_progress, 12);
    }

    public EditScheduleBinding(View viewRoot) {
        this(viewRoot, ViewDataBinding.F(null, viewRoot, 13, viewIds));
    }

    private EditScheduleBinding(View viewRoot, Object[] objArr) {
        // The order follows the base constructor: date (1), description (10), duration (3), name
        // (9), progress (12), submit (11), time-from (2), then the exercise texts 4, 7, 8, 6, 5.
        super(viewRoot, (TextView)objArr[1], (EditText)objArr[10], (TextView)objArr[3], (EditText)objArr[9], (ProgressBar)objArr[12], (Button)objArr[11], (TextView)objArr[2], (TextView)objArr[4], (TextView)objArr[7], (TextView)objArr[8], (TextView)objArr[6], (TextView)objArr[5]);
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
