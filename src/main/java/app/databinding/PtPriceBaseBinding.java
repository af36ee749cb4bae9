/*
 * Abstract binding for a price card: a CardView, a content LinearLayout, a name TextView, a pay
 * icon and two TextViews for price and pay label. Subclasses assign all six through the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

public abstract class PtPriceBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CardView cardView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final ImageView payIconView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView payLabelView;

    /**
     * The icon parameter sits between the name and the price, so callers must match this order
     * rather than the layout's.
     */
    public PtPriceBaseBinding(View _root, CardView cardView, LinearLayout contentLayout, TextView nameView,
            ImageView payIconView, TextView priceView, TextView payLabelView) {
        super(null, _root, 0);
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.nameView = nameView;
        this.payIconView = payIconView;
        this.priceView = priceView;
        this.payLabelView = payLabelView;
    }

}
