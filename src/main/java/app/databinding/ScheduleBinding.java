/*
 * Concrete schedule screen binding. Four ids are paired with slots 1 to 4, those views are passed
 * to ScheduleBindingBase, and the LinearLayout at slot 0 has its tag cleared. No data is bound, so
 * executeBindings only resets mDirtyFlags, which the constructor set to 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.jalvovel.jalvovel.R;

public final class ScheduleBinding extends ScheduleBindingBase  {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds =  new SparseIntArray();
    sViewsWithIds.put(R.id.booking_pick_date, 1);
    sViewsWithIds.put(R.id.booking_selected_date, 2);
    sViewsWithIds.put(R.id.schedule_swipe_refresh_layout, 3);
    sViewsWithIds.put(R.id.schedule_recycler_view, 4);
  }

  public ScheduleBinding(@NonNull View root) {
    this(root, ViewDataBinding.F(null, root, 5, sViewsWithIds));
  }

  private ScheduleBinding(View root, Object[] bindings) {
    // The base's first parameter, scheduleRoot, receives slot 1, the LinearLayout paired with
    // R.id.booking_pick_date, not the slot 0 layout. Slot 2 is the selected-date text, slot 4 the
    // list and slot 3 the refresh layout.
    super(root, (LinearLayout) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[4],
        (SwipeRefreshLayout) bindings[3]);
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
