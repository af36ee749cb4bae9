/*
 * Resolves the schedule edit form's views and hands them to InputFormBaseBinding: a name text,
 * five exercise-type texts, a description input, a submit button and a progress bar. No value is
 * bound. The constructor raises bit 1 and A() only clears it, so C() is true just until the first
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;


public final class ScheduleEditBinding extends InputFormBaseBinding  {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 9 follow this map, and slot 0 is the root layout. The 10 passed to F is one past
    // slot 9.
    sViewsWithIds.put(net.jalvovel.jalvovel.R.id.booked_training_name, 1);
    sViewsWithIds.put(net.jalvovel.jalvovel.R.id.workout_exercise_aerobic, 2);
    sViewsWithIds.put(net.jalvovel.jalvovel.R.id.workout_exercise_strength, 3);
    sViewsWithIds.put(net.jalvovel.jalvovel.R.id.workout_exercise_flex, 4);
    sViewsWithIds.put(net.jalvovel.jalvovel.R.id.workout_exercise_balance, 5);
    sViewsWithIds.put(net.jalvovel.jalvovel.R.id.workout_exercise_default, 6);
    sViewsWithIds.put(net.jalvovel.jalvovel.R.id.edit_schedule_descr, 7);
    sViewsWithIds.put(net.jalvovel.jalvovel.R.id.edit_schedule_submit, 8);
    sViewsWithIds.put(net.jalvovel.jalvovel.R.id.edit_schedule_progress, 9);
  }

  public long dirtyFlags = -1L;

  public ScheduleEditBinding(View root) {
    this(root, ViewDataBinding.F(null, root, 10, sViewsWithIds));
  }

  private ScheduleEditBinding(View root, Object[] bindings) {
    // The exercise texts are passed in the order strength (3), aerobic (2), balance (5), default
    // (6), flex (4), not in slot order. The base's parameter order must match this list.
    super(root,
      (TextView) bindings[1],
      (EditText) bindings[7],
      (ProgressBar) bindings[9],
      (Button) bindings[8],
      (TextView) bindings[3],
      (TextView) bindings[2],
      (TextView) bindings[5],
      (TextView) bindings[6],
      (TextView) bindings[4]
    );
    LinearLayout lnLayout = (LinearLayout) bindings[0];
    lnLayout.setTag( null);
    root.setTag(net.jalvovel.jalvovel.R.id.dataBinding, this);
    synchronized(this) {
      dirtyFlags = 1;
    }
    G();
  }

  @Override
  public final boolean C() {
    synchronized(this) {
        if(dirtyFlags != 0) {
          return true;
        }
        return false;
    }
  }

  @Override
  public final void A() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

}
