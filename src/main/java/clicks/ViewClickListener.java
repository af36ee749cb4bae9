package clicks;

import android.view.View;

import net.jalvovel.jalvovel.ui.notification_settings.NotificationSettingsActivity;

import app.dialog.TimePickerFragment;

/**
 * The notification settings' "remind me the day before at" time (the screen passes kind 7): opens
 * the time picker on it, as ClickHandler(6) does for the pass-expiry time.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ViewClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        NotificationSettingsActivity activity = (NotificationSettingsActivity) target;
        // Tells onTimeSelected that the picked time is the class-tomorrow reminder.
        activity.timePickTarget = 1;
        // The picker opens on the current reminder time.
        TimePickerFragment timePicker = TimePickerFragment.Companion.newInstance(activity.remindClassTimeCal);
        // The listener is set before show, so the picked time comes back to the activity's
        // onTimeSelected.
        timePicker.listener = activity;
        timePicker.show(activity.getSupportFragmentManager(), "timePicker");
    }
}
