/*
 * Abstract binding holding two non-null TextViews, a title and a subtitle, assigned in parameter
 * order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class TextPairBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    public TextPairBaseBinding(View _root, TextView titleView, TextView subtitleView) {
        super(null, _root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

}
