/*
 * Gives the list screen typed access to its filter bar, selected-filter row, search input and
 * state image, map layout, swipe-refresh layout and recycler view. It binds no values. The
 * constructor hands nine views to the base and raises bit 1 of dirtyFlags, so C() reports a
 * pending pass until A() clears it. A() writes nothing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class PtListBinding extends PtListBindingBase  {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 10 are keyed by layout id, and slot 0 is the root linear layout. The 11 passed to
    // F is one past slot 10.
    sViewsWithIds.put(net.jalvovel.jalvovel.R.id.view_on_map, 1);
    sViewsWithIds.put(net.jalvovel.jalvovel.R.id.filters, 2);
    sViewsWithIds.put(net.jalvovel.jalvovel.R.id.filters_label, 3);
    sViewsWithIds.put(net.jalvovel.jalvovel.R.id.selected_filters_layout, 4);
    sViewsWithIds.put(net.jalvovel.jalvovel.R.id.selected_filters, 5);
    sViewsWithIds.put(net.jalvovel.jalvovel.R.id.filters_close, 6);
    sViewsWithIds.put(net.jalvovel.jalvovel.R.id.search_state_btn, 7);
    sViewsWithIds.put(net.jalvovel.jalvovel.R.id.search_input, 8);
    sViewsWithIds.put(net.jalvovel.jalvovel.R.id.pt_list_swipe_refresh_layout, 9);
    sViewsWithIds.put(net.jalvovel.jalvovel.R.id.pt_list_recycler_view, 10);
  }

  public long dirtyFlags = -1L;

  public PtListBinding(View root) {
    this(root, ViewDataBinding.F(null, root, 11, sViewsWithIds));
  }

  private PtListBinding(View root, Object[] bindings) {
    super(root,
      (LinearLayout) bindings[2],
      (ImageView) bindings[6],
      (RecyclerView) bindings[10],
      (SwipeRefreshLayout) bindings[9],
      (EditText) bindings[8],
      (ImageView) bindings[7],
      (TextView) bindings[5],
      (LinearLayout) bindings[4],
      (LinearLayout) bindings[1]
    );
    TextView tvTextView = (TextView) bindings[3];
    LinearLayout lnLayout = (LinearLayout) bindings[0];
    lnLayout.setTag( null);
    root.setTag(net.jalvovel.jalvovel.R.id.dataBinding, this);
    synchronized(this) {
      // Only bit 1 is used, since no value is bound. The first A() after construction resets it to
      // 0, and nothing in this class raises it again.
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
