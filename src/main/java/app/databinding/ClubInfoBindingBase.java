/*
 * Declares an info string with an abstract setter that subclasses must implement. It also holds an
 * icon view and an address layout, both fixed at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;


public abstract class ClubInfoBindingBase extends ViewDataBinding {

  public String info;

  public abstract void setInfo(String info);
  public final ImageView iconView;
  public final LinearLayout addressLayout;

  public ClubInfoBindingBase(View root, ImageView iconView, LinearLayout addressLayout) {
    super(null,root,0);
    this.iconView=iconView;
    this.addressLayout=addressLayout;
  }
}
