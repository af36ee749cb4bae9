/*
 * Wires eleven views of the trainings search screen into DalnoTroBinding. None are bound to data,
 * so its dirty mask only carries the initial bit, which A() clears and C() reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.slider.RangeSlider;

import net.jalvovel.jalvovel.R;

public final class DalnoTroBindingImpl extends DalnoTroBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each view id gets the bindings slot the private constructor reads back. Slot 0 is the root
    // layout, which has no id entry, and the highest slot, 10, explains the count of 11.
    sViewsWithIds.put(R.id.find_trainings_date_layout, 1);
    sViewsWithIds.put(R.id.find_trainings_date, 2);
    sViewsWithIds.put(R.id.find_trainings_weekday, 3);
    sViewsWithIds.put(R.id.find_trainings_time_from, 4);
    sViewsWithIds.put(R.id.find_trainings_time_to, 5);
    sViewsWithIds.put(R.id.find_trainings_time_slider, 6);
    sViewsWithIds.put(R.id.filters, 7);
    sViewsWithIds.put(R.id.filters_label, 8);
    sViewsWithIds.put(R.id.find_trainings_list_swipe_refresh_layout, 9);
    sViewsWithIds.put(R.id.find_trainings_list_recycler_view, 10);
  }

  public long dirtyFlags = -1;

  public DalnoTroBindingImpl(View root) {
    this(root, ViewDataBinding.F(null, root, 11, sViewsWithIds));
  }

  private DalnoTroBindingImpl(View root, Object[] bindings) {
    // Slots are reordered to match the superclass parameter order; for example slot 7, the filters
    // layout, is passed first, and slot 10, the recycler view, fifth.
    super(root
        , (LinearLayout) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[2]
        , (LinearLayout) bindings[1]
        , (RecyclerView) bindings[10]
        , (SwipeRefreshLayout) bindings[9]
        , (TextView) bindings[4]
        , (RangeSlider) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Any nonzero value keeps C() returning true until A() runs.
      dirtyFlags = 0x1L;
    }
    G();
  }

  @Override
  public final void A() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean C() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
