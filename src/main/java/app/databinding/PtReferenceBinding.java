package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The dashboard's "my trainer" card as the adapter reads it: the trainer's name and picture, the
 * trainer row (opens the trainer) and the link below it (opens the schedule).
 */
public abstract class PtReferenceBinding extends DashboardPtReferenceBindingBase {
    public final TextView nameText;
    public final CircleImageView avatarImage;
    public final View messageButton;
    public final TextView navButton;

    public PtReferenceBinding(View view, RelativeLayout ptLayout, TextView ptName, CircleImageView ptPic, CardView ptReferenceCard, TextView gotoLink) {
        super(view, ptLayout, ptName, ptPic, ptReferenceCard);
        this.nameText = ptName;
        this.avatarImage = ptPic;
        // messageButton is the trainer row itself, so its listener covers the whole row. gotoLink
        // is not passed to the base and is kept only here, as navButton.
        this.messageButton = ptLayout;
        this.navButton = gotoLink;
    }
}
