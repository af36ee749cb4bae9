package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

/**
 * Base for a workout exercise card, with the field names the workout list reads; the container
 * field is read by the subclass too.
 */
public  abstract class WorkoutItemBaseBinding extends ViewDataBinding {

    @NonNull public final TextView exerciseCodeText;
    @NonNull public final CardView card;
    @NonNull public final TextView commentText;
    @NonNull public final TextView durationText;
    @NonNull public final LinearLayout exerciseLayout;
    @NonNull public final TextView titleText;

    public WorkoutItemBaseBinding(@NonNull View root_, @NonNull TextView exerciseCodeText, @NonNull CardView card, @NonNull TextView commentText, @NonNull TextView durationText, @NonNull LinearLayout exerciseLayout, @NonNull TextView titleText) {
        super(null, root_, 0);
        this.exerciseCodeText = exerciseCodeText;
        this.card = card;
        this.commentText = commentText;
        this.durationText = durationText;
        this.exerciseLayout = exerciseLayout;
        this.titleText = titleText;
    }
}
