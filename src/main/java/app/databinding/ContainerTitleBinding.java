/*
 * Holds a LinearLayout and a TextView, named container and titleText, both final once the
 * constructor assigns them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


public abstract class ContainerTitleBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView titleText;

    public ContainerTitleBinding(View view, LinearLayout container, TextView titleText) {
        super(null, view, 0);
        this.container = container;
        this.titleText = titleText;
    }
}
