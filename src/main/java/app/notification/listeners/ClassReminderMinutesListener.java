/*
 * Saves the class reminder lead time when the user flips its switch: on sends the activity's
 * current remindClassMinBefore value, and off sends 0 under the same remindClassMinBefore key.
 */
package app.notification.listeners;

import android.widget.CompoundButton;

import net.jalvovel.jalvovel.ui.notification_settings.NotificationSettingsActivity;

import ads.mediation.client.KotlinIntrinsics;

public final class ClassReminderMinutesListener implements CompoundButton.OnCheckedChangeListener {

    public final NotificationSettingsActivity activity;

    public ClassReminderMinutesListener(NotificationSettingsActivity notificationSettingsActivity) {
        this.activity = notificationSettingsActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z10) {
        NotificationSettingsActivity notificationSettingsActivity = this.activity;
        NotificationSettingsActivity.IntentFactory companion = NotificationSettingsActivity.companion;
        KotlinIntrinsics.checkParameterIsNotNull(notificationSettingsActivity, "this$0");
        // Changes made in code leave isPressed false and are skipped, so only user taps reach the
        // view model.
        if (compoundButton.isPressed()) {
            if (z10) {
                notificationSettingsActivity.getViewModel().updateSetting("remindClassMinBefore", notificationSettingsActivity.remindClassMinBefore);
            } else {
                // Off is saved as 0, while the activity's remindClassMinBefore field is left
                // untouched, so turning the switch back on sends that value again.
                notificationSettingsActivity.getViewModel().updateSetting("remindClassMinBefore", 0);
            }
        }
    }
}
