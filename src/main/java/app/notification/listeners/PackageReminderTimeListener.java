/*
 * Handles the package reminder time switch the same way as the class one. A user tap that turns it
 * off saves an empty string under remindPackageTime, and one that turns it on saves
 * remindPackageTimeCal formatted by the activity's FormatUtil.
 */
package app.notification.listeners;

import android.widget.CompoundButton;

import java.util.Calendar;

import net.jalvovel.jalvovel.ui.notification_settings.NotificationSettingsActivity;

import ads.mediation.client.KotlinIntrinsics;

import app.util.FormatUtil;

public final class PackageReminderTimeListener implements CompoundButton.OnCheckedChangeListener {

    public final NotificationSettingsActivity activity;

    public PackageReminderTimeListener(NotificationSettingsActivity notificationSettingsActivity) {
        this.activity = notificationSettingsActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z10) {
        NotificationSettingsActivity notificationSettingsActivity = this.activity;
        NotificationSettingsActivity.IntentFactory companion = NotificationSettingsActivity.companion;
        KotlinIntrinsics.checkParameterIsNotNull(notificationSettingsActivity, "this$0");
        // Checked changes made from code leave isPressed false, so setting the switch
        // programmatically sends nothing to the view model.
        if (compoundButton.isPressed()) {
            if (!z10) {
                notificationSettingsActivity.getViewModel().updateSetting("remindPackageTime", "");
                return;
            }
            FormatUtil formatUtil = notificationSettingsActivity.getFormatUtil();
            // The saved time comes from this calendar, so the activity must have set it before the
            // user can turn the switch on.
            Calendar calendar = notificationSettingsActivity.remindPackageTimeCal;
            KotlinIntrinsics.checkExpressionValueIsNotNull(calendar, "remindPackageTimeCal");
            String format = formatUtil.formatTime(calendar);
            notificationSettingsActivity.getViewModel().updateSetting("remindPackageTime", format);
        }
    }
}
