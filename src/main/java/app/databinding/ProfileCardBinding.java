/*
 * Holds final references to a card with two icons, an action button, title, subtitle and footer
 * text, a container layout and the CardView itself. A subclass constructor supplies all eight
 * views once. Three parameters are TextView and two are ImageView, so their order must be kept by
 * hand.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public abstract class ProfileCardBinding extends ViewDataBinding {
  public final ImageView iconPrimary;

  public final ImageView iconSecondary;

  public final Button actionButton;

  public final TextView titleText;

  public final TextView subtitleText;

  public final LinearLayout container;

  public final TextView footerText;

  public final CardView card;

  public ProfileCardBinding(View _root,
      ImageView iconPrimary, ImageView iconSecondary, Button actionButton, TextView titleText,
      TextView subtitleText, LinearLayout container, TextView footerText, CardView card) {
    super(null, _root, 0);
    this.iconPrimary = iconPrimary;
    this.iconSecondary = iconSecondary;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.container = container;
    this.footerText = footerText;
    this.card = card;
  }
}
