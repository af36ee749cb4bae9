/*
 * Holds final references to an action row's image button, container layout and two text views. A
 * subclass constructor supplies each of them once, together with the root view that goes to the
 * superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;


public abstract class ActionRowBinding extends ViewDataBinding {
  public final ImageButton actionButton;

  public final LinearLayout container;

  public final TextView titleText;

  public final TextView subtitleText;

  public ActionRowBinding(View _root,
      ImageButton actionButton, LinearLayout container, TextView titleText,
      TextView subtitleText) {
    super(null, _root, 0);
    this.actionButton = actionButton;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
