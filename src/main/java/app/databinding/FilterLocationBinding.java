/*
 * Holds final references to a filter location row's root LinearLayout and its address text view.
 * Both are passed once through the constructor along with the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


public abstract class FilterLocationBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final TextView filterLocationAddress;

  public FilterLocationBinding(View _root,
      LinearLayout rootLayout, TextView filterLocationAddress) {
    super(null, _root, 0);
    this.rootLayout = rootLayout;
    this.filterLocationAddress = filterLocationAddress;
  }
}
