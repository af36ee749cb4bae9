/*
 * Shows the platform time picker dialog, starts it on a given hour and minute and passes the
 * chosen time to a listener. Factory.newInstance writes hour and minute into the argument Bundle,
 * onCreate copies them into the calendar field, and onCreateDialog reads them back. Only the time
 * of the given Calendar is carried over.
 */
package app.dialog;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

import net.jalvovel.jalvovel.R;

public final class TimePickerFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener {

    public static final Factory Companion;
    public OnTimeSetListener listener;
    /**
     * Holds the current time unless arguments overwrite hour and minute.
     */
    public Calendar calendar = Calendar.getInstance();

    public TimePickerFragment() {
    }

    // Overrides

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Fields 11 and 12 are Calendar.HOUR_OF_DAY, from 0 to 23, and MINUTE.
        int hour = calendar.get(11);
        int minute = calendar.get(12);

        // The clock style follows the device's 24-hour setting; hourOfDay in onTimeSet is 0 to 23
        // either way.
        return new TimePickerDialog(
                requireContext(), R.style.AppCompatAlertDialogStyle, this, hour, minute, DateFormat.is24HourFormat(requireContext())
        );
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // A missing key reads as 0, so a Bundle with neither key starts the dialog at 00:00.
            calendar.set(11, requireArguments().getInt("hour"));
            calendar.set(12, requireArguments().getInt("minute"));
        }
    }

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        OnTimeSetListener listener = this.listener;
        // The listener gets a plain hour and minute, and nothing happens if no listener is set.
        if (listener != null)
            listener.onTimeSelected(hourOfDay, minute);
    }

    public static TimePickerFragment newInstance(Calendar calendar) {
        return Companion.newInstance(calendar);
    }

    public final void setOnTimeSetListener(OnTimeSetListener listener) {
        this.listener = listener;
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
            // These keys must match the ones read back in onCreate.
            args.putInt("hour", calendar.get(11));
            args.putInt("minute", calendar.get(12));
            fragment.setArguments(args);
            return fragment;
        }

    }

    static {
        Companion = new Factory();
    }

}
