/*
 * Declares the address value and its abstract setter, plus an icon view that the concrete binding
 * supplies from slot 2.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;


public abstract class ClubInfoAddressBindingBase extends ViewDataBinding {

  public String address;

  public abstract void setAddress(String address);
  public final ImageView addressIconView;

  public ClubInfoAddressBindingBase(View root, ImageView addressIconView) {
    super(null,root,0);
    this.addressIconView=addressIconView;
  }
}
