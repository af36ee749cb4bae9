/*
 * Binds one string, the address, to the text view in slot 1 and gives the slot 2 icon to the base.
 * setAddress stores the value and raises bit 1 of dirtyFlags. A() then copies and clears the flags
 * under the lock and writes the text when bit 1 or bit 2 is set. C() returns true while any bit
 * remains.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


public final class ClubInfoAddressBinding extends ClubInfoAddressBindingBase  {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(net.jalvovel.jalvovel.R.id.club_info_address_icon, 2);
  }

  public final TextView addressTextView;
  public long dirtyFlags = -1L;

  public ClubInfoAddressBinding(View root) {
    this(root, ViewDataBinding.F(null, root, 3, sViewsWithIds));
  }

  private ClubInfoAddressBinding(View root, Object[] bindings) {
    super(root, (ImageView) bindings[2]);
    LinearLayout lnLayout = (LinearLayout) bindings[0];
    lnLayout.setTag( null);
    this.addressTextView = (TextView) bindings[1];
    addressTextView.setTag( null);
    root.setTag(net.jalvovel.jalvovel.R.id.dataBinding, this);
    synchronized(this) {
      // Bit 2 forces the first pass. 2 & 3 = 2 is non-zero, so the first A() writes the address
      // even if setAddress never ran, which leaves null text.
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
      String address = this.address;

    if ((dirtyFlags & 3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTextView, address);
    }
  }

  @Override
  public final void setAddress(String address) {
    this.address = address;
    synchronized(this) {
      dirtyFlags |= 1L;
    };
    r();
    G();
  }

}
