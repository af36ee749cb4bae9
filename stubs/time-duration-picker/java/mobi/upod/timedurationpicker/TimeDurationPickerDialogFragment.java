/*
 * Stand-in for mobi.upod.timedurationpicker.TimeDurationPickerDialogFragment of
 * time-duration-picker 1.1.3, which no registry serves. As in the library it is a framework
 * (android.app) DialogFragment showing a TimeDurationPickerDialog; subclasses give the first
 * duration and receive the chosen one in onDurationSet.
 */
package mobi.upod.timedurationpicker;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

public abstract class TimeDurationPickerDialogFragment extends DialogFragment
        implements TimeDurationPickerDialog.OnDurationSetListener {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new TimeDurationPickerDialog(getActivity(), this, getInitialDuration());
    }

    /** Milliseconds shown when the dialog opens. */
    protected long getInitialDuration() {
        return 0;
    }
}
