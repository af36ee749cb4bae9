package app.dialog;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

import net.jalvovel.jalvovel.R;

/**
 * Shows a time picker that starts at the stored hour and minute and reports the choice to the
 * listener.
 */
public final class TimePickerFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener {

    public static final Factory Companion;
    public OnTimeSetListener listener;
    public Calendar calendar = Calendar.getInstance();

    public TimePickerFragment() {
    }

    // Overrides

    @Override
    public final Dialog a1() {
        // Calendar field 11 is HOUR_OF_DAY (0 to 23) and 12 is MINUTE.
        int hour = calendar.get(11);
        int minute = calendar.get(12);

        return new TimePickerDialog(
                Q(), R.style.AppCompatAlertDialogStyle, this, hour, minute, DateFormat.is24HourFormat(Q())
        );
    }

    @Override
    public final void p0(Bundle savedInstanceState) {
        super.p0(savedInstanceState);

        // Without factory arguments the picker starts at the current time.
        if (B != null) {
            calendar.set(11, N0().getInt("hour"));
            calendar.set(12, N0().getInt("minute"));
        }
    }

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        OnTimeSetListener listener = this.listener;
        if (listener != null)
            listener.onTimeSelected(hourOfDay, minute);
    }

    // Nested Types

    public interface OnTimeSetListener {
        void onTimeSelected(int hour, int minute);
    }

    public static final class Factory {

        public Factory() { }

        // Public Methods

        public final TimePickerFragment newInstance(Calendar calendar) {
            TimePickerFragment fragment = new TimePickerFragment();
            Bundle args = new Bundle();
            // These keys must match the ones read back in p0.
            args.putInt("hour", calendar.get(11));
            args.putInt("minute", calendar.get(12));
            fragment.S0(args);
            return fragment;
        }

    }

    static {
        Companion = new Factory();
    }

}
