package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * One subscription history card: the card (bottomView) with the club (titleView), period (topView)
 * and used sessions (subtitleView) texts.
 */
public abstract class SubscriptionHistoryBinding extends CardHeaderBaseBinding {
    /**
     * club, period and used are all TextViews passed in the base's order, so swapping them
     * compiles silently.
     */
    public SubscriptionHistoryBinding(View root, CardView card, TextView club, TextView period, TextView used) {
        super(root, card, club, period, used);
    }
}
