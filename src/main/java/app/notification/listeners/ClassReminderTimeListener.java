/*
 * Saves the class reminder time when the user flips its switch. Off stores an empty string under
 * remindClassTime, and on formats the activity's remindClassTimeCal with its FormatUtil and stores
 * that text, both through the view model's updateSetting.
 */
package app.notification.listeners;

import android.widget.CompoundButton;

import java.util.Calendar;

import net.jalvovel.jalvovel.ui.notification_settings.NotificationSettingsActivity;

import ads.mediation.client.KotlinIntrinsics;

import app.util.FormatUtil;

public final class ClassReminderTimeListener implements CompoundButton.OnCheckedChangeListener {

    public final NotificationSettingsActivity activity;

    public ClassReminderTimeListener(NotificationSettingsActivity notificationSettingsActivity) {
        this.activity = notificationSettingsActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z10) {
        NotificationSettingsActivity notificationSettingsActivity = this.activity;
        NotificationSettingsActivity.IntentFactory companion = NotificationSettingsActivity.companion;
        KotlinIntrinsics.checkParameterIsNotNull(notificationSettingsActivity, "this$0");
        // Only user touches pass this check; setChecked calls from code leave the button unpressed
        // and save nothing.
        if (compoundButton.isPressed()) {
            if (!z10) {
                // An empty string, not null, marks the reminder as off, because updateSetting
                // null-checks the value it is given.
                notificationSettingsActivity.getViewModel().updateSetting("remindClassTime", "");
                return;
            }
            FormatUtil formatUtil = notificationSettingsActivity.getFormatUtil();
            // The time saved when the switch is turned on comes from remindClassTimeCal, so it
            // must be set before the switch can be pressed.
            Calendar calendar = notificationSettingsActivity.remindClassTimeCal;
            KotlinIntrinsics.checkExpressionValueIsNotNull(calendar, "remindClassTomorrowCal");
            // The text saved is FormatUtil.formatTime's rendering of the calendar as it stands at
            // the moment of the tap.
            String format = formatUtil.formatTime(calendar);
            notificationSettingsActivity.getViewModel().updateSetting("remindClassTime", format);
        }
    }
}
