/*
 * Binds the descr string to the text view in slot 1 and passes the slot 2 title view to its base.
 * setDescr stores the string and raises bit 1. A() copies and clears the flags under the lock and
 * writes the text when bit 1 or the constructor's bit 2 is set. C() stays true while any bit is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


public final class PtDescrBinding extends PtDescrBindingBase  {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(net.jalvovel.jalvovel.R.id.pt_into_descr_title, 2);
  }

  public final TextView descrTextView;
  public long dirtyFlags = -1L;

  public PtDescrBinding(View root) {
    this(root, ViewDataBinding.F(null, root, 3, sViewsWithIds));
  }

  private PtDescrBinding(View root, Object[] bindings) {
    // The base's descrView is the slot 2 view mapped from the title id. The bound text goes
    // instead to this class's descrTextView from slot 1.
    super(root, (TextView) bindings[2]);
    LinearLayout lnLayout = (LinearLayout) bindings[0];
    lnLayout.setTag( null);
    this.descrTextView = (TextView) bindings[1];
    descrTextView.setTag( null);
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
      String descr = this.descr;

    if ((dirtyFlags & 3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descrTextView, descr);
    }
  }

  @Override
  public final void setDescr(String descr) {
    this.descr = descr;
    synchronized(this) {
      dirtyFlags |= 1L;
    };
    r();
    G();
  }

}
