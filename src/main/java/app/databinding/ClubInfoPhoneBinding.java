/*
 * Abstract binding for a phone row that exposes its container and icon views and keeps the phone
 * string shown in the row.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;


public abstract class ClubInfoPhoneBinding extends ViewDataBinding {
  public String phone;

  public final LinearLayout container;

  public final ImageView phoneIcon;

  public ClubInfoPhoneBinding(View _root, ImageView phoneIcon, LinearLayout container) {
    super(null, _root, 0);
    this.phoneIcon = phoneIcon;
    this.container = container;
  }

  /**
   * In ClubInfoPhoneBindingImpl this stores the value and marks it dirty with bit 0x1.
   */
  public abstract void setPhone(String phone);
}
