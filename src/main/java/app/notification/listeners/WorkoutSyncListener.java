/*
 * Turns a user's tap on the workout-sync switch into calendar sync state. Turning it on enables
 * workout sync and logs sync_workout_enabled only if calendar permission is already granted;
 * without it, the activity is asked to request permission with argument 2 and nothing is saved.
 * Turning it off disables workout sync without any permission check.
 */
package app.notification.listeners;

import android.widget.CompoundButton;

import com.google.firebase.analytics.FirebaseAnalytics;

import net.jalvovel.jalvovel.ui.notification_settings.NotificationSettingsActivity;

import ads.mediation.client.KotlinIntrinsics;

public final class WorkoutSyncListener implements CompoundButton.OnCheckedChangeListener {

    public final NotificationSettingsActivity activity;

    public WorkoutSyncListener(NotificationSettingsActivity notificationSettingsActivity) {
        this.activity = notificationSettingsActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z10) {
        NotificationSettingsActivity notificationSettingsActivity = this.activity;
        NotificationSettingsActivity.IntentFactory companion = NotificationSettingsActivity.companion;
        KotlinIntrinsics.checkParameterIsNotNull(notificationSettingsActivity, "this$0");
        // Only a touch by the user sets isPressed, so setChecked calls from code fall through and
        // change nothing.
        if (compoundButton.isPressed()) {
            if (z10) {
                if (notificationSettingsActivity.getCalendarUtil().hasCalendarPermission()) {
                    notificationSettingsActivity.getCalendarUtil().setWorkoutSyncEnabled(true);
                    FirebaseAnalytics.getInstance(notificationSettingsActivity).logEvent("sync_workout_enabled", null);
                    return;
                }
                // No flag is written on this path; workout sync is enabled only by the branch
                // above.
                notificationSettingsActivity.requestCalendarPermission(2);
                return;
            }
            notificationSettingsActivity.getCalendarUtil().setWorkoutSyncEnabled(false);
        }
    }
}
