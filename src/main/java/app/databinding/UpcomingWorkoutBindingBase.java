/*
 * Holds the views of an upcoming-workout card as final fields: the cancel and details buttons, the
 * card, its datetime and name texts, a type icon and a progress layout. Parameters are positional,
 * with two Buttons and two TextViews, so the first Button becomes cancelButton and the first
 * TextView becomes datetimeText.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public abstract class UpcomingWorkoutBindingBase extends ViewDataBinding {
    public final Button cancelButton;
    public final TextView datetimeText;
    public final Button detailsButton;
    public final CardView infoCard;
    public final LinearLayout progressLayout;
    public final TextView nameText;
    public final ImageView typeIcon;

    public UpcomingWorkoutBindingBase(View view, Button button, LinearLayout linearLayout, Button button2, CardView cardView, TextView textView, TextView textView2, ImageView imageView) {
        super(null, view, 0);
        this.cancelButton = button;
        this.progressLayout = linearLayout;
        this.detailsButton = button2;
        this.infoCard = cardView;
        this.datetimeText = textView;
        this.nameText = textView2;
        this.typeIcon = imageView;
    }
}
