/*
 * Base binding that keeps a layout's root LinearLayout in a final field for subclasses such as
 * ViewClubInfoAddressBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;


public abstract class ClubInfoBindingBase3 extends ViewDataBinding {
    public final LinearLayout layoutRoot;

    public ClubInfoBindingBase3(View view, LinearLayout layoutRoot) {
        super(null, view, 0);
        this.layoutRoot = layoutRoot;
    }
}
