/*
 * Shows the platform date picker dialog, starts it on a given day and hands the user's choice to a
 * listener. Factory.newInstance writes year, month and day into the argument Bundle, and onCreate
 * copies them into the calendar field. onCreateDialog reads that field to seed the dialog, and
 * onDateSet wraps the picked date in a new Calendar for the listener.
 */
package app.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

import net.jalvovel.jalvovel.R;

public final class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    public static final Factory Companion;
    public OnDateSetListener listener;
    /**
     * Holds the current moment unless arguments overwrite its year, month and day.
     */
    public Calendar calendar = Calendar.getInstance();

    public DatePickerFragment() {
    }

    // Overrides

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH; the month is zero-based, as
        // the dialog expects, so March is 2.
        int year = calendar.get(1);
        int month = calendar.get(2);
        int day = calendar.get(5);

        return new DatePickerDialog(
                requireContext(), R.style.AppCompatAlertDialogStyle, this, year, month, day
        );
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        // Starts from the current moment, so only the date comes from the user; the time-of-day
        // fields keep the time at which the date was set.
        Calendar pickedDate = Calendar.getInstance();
        pickedDate.set(1, year);
        pickedDate.set(2, month);
        pickedDate.set(5, day);

        // With no listener set, the picked date is dropped.
        OnDateSetListener listener = this.listener;
        if (listener != null)
            listener.onDateSelected(pickedDate);

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // A missing key reads as 0.
            calendar.set(1, requireArguments().getInt("year"));
            calendar.set(2, requireArguments().getInt("month"));
            calendar.set(5, requireArguments().getInt("day"));
        }
    }

    public static DatePickerFragment newInstance(Calendar calendar) {
        return Companion.newInstance(calendar);
    }

    public final void setOnDateSetListener(OnDateSetListener listener) {
        // The listener lives only in this field, so a fragment the system recreates has none until
        // it is set again.
        this.listener = listener;
    }

    // Nested Types

    public interface OnDateSetListener {
        void onDateSelected(Calendar calendar);
    }

    public static final class Factory {

        public Factory() { }

        // Public Methods

        public final DatePickerFragment newInstance(Calendar calendar) {
            DatePickerFragment fragment = new DatePickerFragment();
            Bundle args = new Bundle();
            args.putInt("year", calendar.get(1));
            args.putInt("month", calendar.get(2));
            args.putInt("day", calendar.get(5));
            fragment.setArguments(args);
            return fragment;
        }

    }

    static {
        Companion = new Factory();
    }

}
