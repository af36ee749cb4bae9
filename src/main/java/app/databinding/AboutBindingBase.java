/*
 * Holds the views of an about screen as final fields assigned once in the constructor. A subclass
 * locates the rows and the version text and passes them up, and other code then reads them
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


public abstract class AboutBindingBase extends ViewDataBinding {
    public final LinearLayout fbGroupRow;
    public final LinearLayout fbPageRow;
    public final LinearLayout instaRow;
    public final TextView versionText;
    public final LinearLayout webRow;

    public AboutBindingBase(View view, LinearLayout fbGroupRow, LinearLayout fbPageRow, LinearLayout instaRow, TextView versionText, LinearLayout webRow) {
        super(null, view, 0);
        this.fbGroupRow = fbGroupRow;
        this.fbPageRow = fbPageRow;
        this.instaRow = instaRow;
        this.versionText = versionText;
        this.webRow = webRow;
    }
}
