/*
 * Handles generic on/off switches: each instance is bound to one setting key at construction and,
 * on a user tap, saves 1 for on or 0 for off under that key through the view model.
 */
package app.notification.listeners;

import android.widget.CompoundButton;

import net.jalvovel.jalvovel.ui.notification_settings.NotificationSettingsActivity;

import ads.mediation.client.KotlinIntrinsics;

public final class PreferenceToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final NotificationSettingsActivity activity;

    public final String key;

    public PreferenceToggleListener(NotificationSettingsActivity notificationSettingsActivity, String str) {
        this.activity = notificationSettingsActivity;
        this.key = str;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z10) {
        NotificationSettingsActivity notificationSettingsActivity = this.activity;
        String str = this.key;
        NotificationSettingsActivity.IntentFactory companion = NotificationSettingsActivity.companion;
        KotlinIntrinsics.checkParameterIsNotNull(notificationSettingsActivity, "this$0");
        KotlinIntrinsics.checkParameterIsNotNull(str, "$k");
        // Checked changes made in code leave isPressed false and are ignored, so only taps save
        // anything.
        if (compoundButton.isPressed()) {
            // The boolean is sent as an Integer, 1 or 0, rather than as a Boolean.
            notificationSettingsActivity.getViewModel().updateSetting(str, Integer.valueOf(z10 ? 1 : 0));
        }
    }
}
