/*
 * Stand-in for mobi.upod.timedurationpicker.TimeDurationPickerDialog of time-duration-picker
 * 1.1.3, which no registry serves: an alert dialog around a TimeDurationPicker that reports the
 * duration when OK is pressed, with the members the app calls.
 */
package mobi.upod.timedurationpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class TimeDurationPickerDialog extends AlertDialog implements DialogInterface.OnClickListener {

    public interface OnDurationSetListener {
        void onDurationSet(TimeDurationPicker view, long duration);
    }

    private final TimeDurationPicker durationInputView;
    private final OnDurationSetListener durationSetListener;

    public TimeDurationPickerDialog(Context context, OnDurationSetListener listener, long duration) {
        super(context);
        durationSetListener = listener;
        durationInputView = new TimeDurationPicker(context);
        durationInputView.setDuration(duration);
        setView(durationInputView);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), this);
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), this);
    }

    public TimeDurationPicker getDurationInput() {
        return durationInputView;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == BUTTON_POSITIVE && durationSetListener != null) {
            durationSetListener.onDurationSet(durationInputView, durationInputView.getDuration());
        }
    }
}
