/*
 * Wraps the library's duration picker dialog, seeds it with a duration in milliseconds and passes
 * the picked duration on to a listener. newInstance stores the duration under "duration", onCreate
 * copies it into the duration field, and getInitialDuration returns that field. onCreateDialog
 * restyles the button text of the dialog's input.
 */
package app.dialog;

import android.app.Dialog;
import android.os.BaseBundle;
import android.os.Bundle;

import mobi.upod.timedurationpicker.TimeDurationPicker;
import mobi.upod.timedurationpicker.TimeDurationPickerDialog;
import mobi.upod.timedurationpicker.TimeDurationPickerDialogFragment;

import net.jalvovel.jalvovel.R;

public final class DurationPickerFragment extends TimeDurationPickerDialogFragment {

    public static final Companion Companion = new Companion();
    public OnDurationSetListener listener;
    /**
     * Default of one hour, 60 × 60 × 1000 ms, kept when no arguments are set.
     */
    public long duration = 3600000L;

    public DurationPickerFragment() {
    }

    // Overrides

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BaseBundle arguments = this.getArguments();
        // An argument Bundle without the key gives 0 ms, not the one-hour default.
        if (arguments != null)
            duration = arguments.getLong("duration");

    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast holds only while the parent class builds a TimeDurationPickerDialog.
        TimeDurationPickerDialog picker = (TimeDurationPickerDialog) super.onCreateDialog(savedInstanceState);
        picker.getDurationInput().setButtonTextAppearance(R.style.PositiveButtonStyle);
        return picker;
    }

    @Override
    protected final long getInitialDuration() {
        return duration;
    }

    @Override
    public final void onDurationSet(TimeDurationPicker view, long duration) {
        OnDurationSetListener listener = this.listener;
        // The listener gets milliseconds, so a caller working in minutes must divide by 60000.
        if (listener != null)
            listener.onDurationSet(duration);
    }

    /**
     * The picker works in milliseconds; callers hold whole minutes.
     */
    public static DurationPickerFragment newInstance(int minutes) {
        DurationPickerFragment fragment = new DurationPickerFragment();
        Bundle args = new Bundle();
        // The long literal keeps the product in long arithmetic: 90 minutes gives 5,400,000 ms,
        // and large minute counts do not overflow int.
        args.putLong("duration", minutes * 60000L);
        fragment.setArguments(args);
        return fragment;
    }

    public final void setOnDurationSetListener(OnDurationSetListener listener) {
        this.listener = listener;
    }

    // Nested Types

    public interface OnDurationSetListener {
        void onDurationSet(long duration);
    }

    public static final class Companion { }

}
