/*
 * Holds the views of one update item card (the card, title, subtitle, time text and icon) as final
 * fields set in the constructor; a subclass finds the views and passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public abstract class PtUpdateItemBinding extends ViewDataBinding {
    public final CardView cardView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView timeText;
    public final ImageView iconView;

    public PtUpdateItemBinding(View view, CardView cardView, TextView titleText, TextView subtitleText, TextView timeText, ImageView iconView) {
        super(null, view, 0);
        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.iconView = iconView;
    }
}
