/*
 * Turns a user's tap on the booking-sync switch into calendar sync state. Turning it on saves the
 * sync flag and logs a sync_booking_enabled analytics event, but only when calendar permission is
 * already held; otherwise it asks the activity to request permission and saves nothing. Turning it
 * off always clears the flag, with no permission check.
 */
package app.notification.listeners;

import android.widget.CompoundButton;

import com.google.firebase.analytics.FirebaseAnalytics;

import net.jalvovel.jalvovel.ui.notification_settings.NotificationSettingsActivity;

import ads.mediation.client.KotlinIntrinsics;

public final class BookingSyncListener implements CompoundButton.OnCheckedChangeListener {

    public final NotificationSettingsActivity activity;

    public BookingSyncListener(NotificationSettingsActivity notificationSettingsActivity) {
        this.activity = notificationSettingsActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z10) {
        NotificationSettingsActivity notificationSettingsActivity = this.activity;
        NotificationSettingsActivity.IntentFactory companion = NotificationSettingsActivity.companion;
        KotlinIntrinsics.checkParameterIsNotNull(notificationSettingsActivity, "this$0");
        // isPressed is true only while the user is touching the button, so checked-state changes
        // made from code are ignored here.
        if (compoundButton.isPressed()) {
            if (z10) {
                if (notificationSettingsActivity.getCalendarUtil().hasCalendarPermission()) {
                    notificationSettingsActivity.getCalendarUtil().setBookingSyncEnabled(true);
                    FirebaseAnalytics.getInstance(notificationSettingsActivity).logEvent("sync_booking_enabled", null);
                    return;
                }
                notificationSettingsActivity.requestCalendarPermission(1);
                return;
            }
            notificationSettingsActivity.getCalendarUtil().setBookingSyncEnabled(false);
        }
    }
}
