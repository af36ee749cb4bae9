/*
 * Holds final references to the notification settings screen. These are a disabled-push layout and
 * an enable-push button, eight check boxes for notification and sync options, three text views for
 * timing values, and the enclosing ScrollView. A subclass supplies all fourteen views once through
 * the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;


public abstract class NotificationSettingsBinding extends ViewDataBinding {
  public final LinearLayout disabledPushLayout;

  public final Button enablePushButton;

  public final CheckBox bookingCheck;

  public final CheckBox chatCheck;

  public final CheckBox classHourCheck;

  public final TextView classHourMinsText;

  public final CheckBox classTomorrowCheck;

  public final TextView classTomorrowTimeText;

  public final CheckBox membershipCheck;

  public final CheckBox packageExpirationCheck;

  public final TextView packageExpirationTimeText;

  public final CheckBox syncBookingCheck;

  public final CheckBox syncWorkoutCheck;

  public final ScrollView scrollView;

  /**
   * Eight parameters are CheckBox, so the compiler cannot catch two check boxes passed in swapped
   * positions. Callers must follow this order exactly, and it differs from the slot order used in
   * NotificationSettingsBindingImpl.
   */
  public NotificationSettingsBinding(View _root,
      LinearLayout disabledPushLayout, Button enablePushButton, CheckBox bookingCheck,
      CheckBox chatCheck, CheckBox classHourCheck, TextView classHourMinsText,
      CheckBox classTomorrowCheck, TextView classTomorrowTimeText, CheckBox membershipCheck,
      CheckBox packageExpirationCheck, TextView packageExpirationTimeText,
      CheckBox syncBookingCheck, CheckBox syncWorkoutCheck, ScrollView scrollView) {
    super(null, _root, 0);
    this.disabledPushLayout = disabledPushLayout;
    this.enablePushButton = enablePushButton;
    this.bookingCheck = bookingCheck;
    this.chatCheck = chatCheck;
    this.classHourCheck = classHourCheck;
    this.classHourMinsText = classHourMinsText;
    this.classTomorrowCheck = classTomorrowCheck;
    this.classTomorrowTimeText = classTomorrowTimeText;
    this.membershipCheck = membershipCheck;
    this.packageExpirationCheck = packageExpirationCheck;
    this.packageExpirationTimeText = packageExpirationTimeText;
    this.syncBookingCheck = syncBookingCheck;
    this.syncWorkoutCheck = syncWorkoutCheck;
    this.scrollView = scrollView;
  }
}
