/*
 * Abstract binding for a profile card: an action button, avatar, name, icon, status icon, info
 * layout, detail text and the card itself, all non-null. Subclasses must implement bindData.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

public abstract class ProfileCardBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final TextView detailView;

    @NonNull
    public final CardView cardView;

    /**
     * Each of the eight parameters is stored in the field of the same name, in order.
     */
    public ProfileCardBaseBinding(View _root, Button actionButton, ImageView avatarView, TextView nameView,
            ImageView iconView, ImageView statusIcon, LinearLayout infoLayout, TextView detailView,
            CardView cardView) {
        super(null, _root, 0);
        this.actionButton = actionButton;
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.iconView = iconView;
        this.statusIcon = statusIcon;
        this.infoLayout = infoLayout;
        this.detailView = detailView;
        this.cardView = cardView;
    }

    /**
     * Abstract with no arguments, so subclasses read whatever state they bind from their own
     * fields.
     */
    public abstract void bindData();

}
