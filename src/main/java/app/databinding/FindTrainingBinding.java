package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * A training card of the find-trainings list; its third text, titleText, holds the start time
 * and is also reachable as timeText, the name the adapter reads.
 */
public abstract class FindTrainingBinding extends ProfileCardBinding {
    public final TextView timeText;

    public FindTrainingBinding(View _root,
            ImageView iconPrimary, ImageView iconSecondary, Button actionButton, TextView titleText,
            TextView subtitleText, LinearLayout container, TextView footerText, CardView card) {
        super(_root, iconPrimary, iconSecondary, actionButton, titleText, subtitleText, container, footerText, card);
        // timeText is the same view as titleText, not a copy, so setting either changes the one
        // text on the card.
        this.timeText = titleText;
    }
}
