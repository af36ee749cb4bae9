/*
 * Concrete category picker binding. Ids for a selected-items text, a clear-filter text, a submit
 * button and a RecyclerView are paired with slots 1 to 4. Those views are passed to
 * PickCategsBindingBase, and the LinearLayout in slot 0 has its tag cleared. No data is bound;
 * executeBindings only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import net.jalvovel.jalvovel.R;

public final class PickCategsBinding extends PickCategsBindingBase  {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds =  new SparseIntArray();
    sViewsWithIds.put(R.id.pick_categs_selected, 1);
    sViewsWithIds.put(R.id.pick_categs_clear_filter, 2);
    sViewsWithIds.put(R.id.info_submit, 3);
    sViewsWithIds.put(R.id.categs_recycler_view, 4);
  }

  public PickCategsBinding(@NonNull View root) {
    this(root, ViewDataBinding.F(null, root, 5, sViewsWithIds));
  }

  private PickCategsBinding(View root, Object[] bindings) {
    // Slots go in reverse, 4, 3, 2, 1, to match the base's parameter order: list, button,
    // clear-filter text, then selected text.
    super(root, (RecyclerView) bindings[4], (Button) bindings[3], (TextView) bindings[2],
        (TextView) bindings[1]);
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
