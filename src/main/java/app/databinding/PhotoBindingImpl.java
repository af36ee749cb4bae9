/*
 * Binds a layout whose only listed view is the photo image in slot 1, passed to SingleViewBinding,
 * while the root relative layout in slot 0 has its tag cleared. No variables are bound, so A()
 * clears the dirty mask and C() reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;


import net.jalvovel.jalvovel.R;

public final class PhotoBindingImpl extends SingleViewBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.photo, 1);
  }

  public long dirtyFlags = -1;

  public PhotoBindingImpl(View root) {
    this(root, ViewDataBinding.F(null, root, 2, sViewsWithIds));
  }

  private PhotoBindingImpl(View root, Object[] bindings) {
    super(root
        , (ImageView) bindings[1]
        );
    ((RelativeLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Bit 0x1 is the only flag this binding uses.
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
