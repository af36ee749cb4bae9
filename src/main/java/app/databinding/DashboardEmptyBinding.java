/*
 * Binds the emptyDescr string to a text view on an empty-state layout. setEmptyDescr stores the
 * value and raises bit 1 of dirtyFlags. A() copies and clears the flags under the lock, then
 * writes the text if bit 1 or the constructor's bit 2 is set. C() is true while any bit remains.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


public final class DashboardEmptyBinding extends DashboardEmptyBindingBase  {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(net.jalvovel.jalvovel.R.id.dashboard_empty_descr, 2);
    sViewsWithIds.put(net.jalvovel.jalvovel.R.id.dashboard_empty_descr2, 3);
  }

  public long dirtyFlags = -1L;

  public DashboardEmptyBinding(View root) {
    this(root, ViewDataBinding.F(null, root, 4, sViewsWithIds));
  }

  private DashboardEmptyBinding(View root, Object[] bindings) {
    super(root,
      (TextView) bindings[2],
      (LinearLayout) bindings[0],
      (TextView) bindings[1]
    );
    TextView tvTextView = (TextView) bindings[3];
    emptyLayout.setTag( null);
    emptyDescr2View.setTag( null);
    root.setTag(net.jalvovel.jalvovel.R.id.dataBinding, this);
    synchronized(this) {
      dirtyFlags = 2;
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
      String emptyDescr = this.emptyDescr;

    if ((dirtyFlags & 3L) != 0) {
        // The value lands in emptyDescr2View, the slot 1 view, not in emptyDescrView from slot 2.
        // Passing null to setEmptyDescr, or never calling it before the first pass, writes null
        // text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyDescr2View, emptyDescr);
    }
  }

  @Override
  public final void setEmptyDescr(String emptyDescr) {
    this.emptyDescr = emptyDescr;
    synchronized(this) {
      dirtyFlags |= 1L;
    };
    r();
    G();
  }

}
