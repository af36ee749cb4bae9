/*
 * Shows a phone string in a text view inside the row and tracks pending work in a bit mask.
 * setPhone sets bit 0x1 and the constructor seeds bit 0x2. A() copies and clears the mask under
 * the lock, then writes the text when either bit was set, and C() reports whether any bit is still
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import net.jalvovel.jalvovel.R;

public final class ClubInfoPhoneBindingImpl extends ClubInfoPhoneBinding {
  /**
   * The icon sits in slot 2, the root container in slot 0 and the unlisted text view in slot 1,
   * which is why F gets a count of 3.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.club_info_phone_icon, 2);
  }

  public long dirtyFlags = -1;

  public final TextView mboundView1;

  public ClubInfoPhoneBindingImpl(View root) {
    this(root, ViewDataBinding.F(null, root, 3, sViewsWithIds));
  }

  private ClubInfoPhoneBindingImpl(View root, Object[] bindings) {
    super(root
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[0]
        );
    this.container.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Seeding 0x2 makes the first pass through A() write the phone, which is null until setPhone
      // runs.
      dirtyFlags = 0x2L;
    }
    G();
  }

  @Override
  public final void A() {
    long localDirtyFlags = 0;
    synchronized(this) {
      localDirtyFlags = dirtyFlags;
      dirtyFlags = 0;
    }
    java.lang.String phone = this.phone;

    // Example: a fresh binding has flags 0x2, and 0x2 & 0x3 = 2, so the text is set; after
    // setPhone, 0x1 & 0x3 = 1 also triggers it.
    if ((localDirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, phone);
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

  @Override
  public final void setPhone(String Phone) {
    this.phone = Phone;
    synchronized(this) {
      // The field is written before the bit is set, so a later A() reads the new value.
      dirtyFlags |= 0x1L;
    }
    r();
    super.G();
  }

}
