/*
 * Concrete update row binding with a FrameLayout at slot 0 and four id-paired views in slots 1 to
 * 4: a LinearLayout, a name text, a message text and a close ImageButton. The four views go to
 * ActionRowBinding and the frame's tag is cleared. No data is bound, so executeBindings only
 * zeroes the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import net.jalvovel.jalvovel.R;

public final class PtUpdateBinding extends ActionRowBinding  {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds =  new SparseIntArray();
    sViewsWithIds.put(R.id.pt_update_layout, 1);
    sViewsWithIds.put(R.id.pt_update_name, 2);
    sViewsWithIds.put(R.id.pt_update_msg, 3);
    sViewsWithIds.put(R.id.pt_update_close, 4);
  }

  public PtUpdateBinding(@NonNull View root) {
    this(root, ViewDataBinding.F(null, root, 5, sViewsWithIds));
  }

  private PtUpdateBinding(View root, Object[] bindings) {
    // Order given to the base: close button (slot 4), layout (slot 1), message (slot 3), name
    // (slot 2).
    super(root, (ImageButton) bindings[4], (LinearLayout) bindings[1], (TextView) bindings[3],
        (TextView) bindings[2]);
    ((FrameLayout) bindings[0]).setTag(null);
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
