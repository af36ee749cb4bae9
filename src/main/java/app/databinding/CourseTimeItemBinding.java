/*
 * Concrete course time row binding. It pairs six view ids with slots 1 to 6, passes those views to
 * CourseTimeBinding and clears the tag of the LinearLayout in slot 0. No values are bound, so
 * executeBindings only resets mDirtyFlags to 0. hasPendingBindings is true from construction (0x1)
 * until that reset.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import net.jalvovel.jalvovel.R;

public final class CourseTimeItemBinding extends CourseTimeBinding  {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds =  new SparseIntArray();
    sViewsWithIds.put(R.id.course_time_layout, 1);
    sViewsWithIds.put(R.id.time_pos_lbl, 2);
    sViewsWithIds.put(R.id.time_weekday, 3);
    sViewsWithIds.put(R.id.time_date, 4);
    sViewsWithIds.put(R.id.time_tm, 5);
    sViewsWithIds.put(R.id.time_duration, 6);
  }

  public CourseTimeItemBinding(@NonNull View root) {
    this(root, ViewDataBinding.F(null, root, 7, sViewsWithIds));
  }

  private CourseTimeItemBinding(View root, Object[] bindings) {
    // The slots are reordered to fit the base's parameters: 1 is the layout, 4 the date, 6 the
    // duration, 2 the position label, 5 the time and 3 the weekday. These match the ids paired
    // above; time_tm lands in timeTime.
    super(root, (LinearLayout) bindings[1], (TextView) bindings[4], (TextView) bindings[6],
        (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[3]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
