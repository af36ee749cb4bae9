package app.dialog;

import android.app.Dialog;
import android.os.BaseBundle;
import android.os.Bundle;

import durationpicker.DurationDialog;
import durationpicker.DurationDialogFragment;

import net.jalvovel.jalvovel.R;

/**
 * Picks a duration in milliseconds; the default 3600000 is one hour.
 */
public final class DurationPickerFragment extends DurationDialogFragment {

    public static final Companion Companion = new Companion();
    public OnDurationSetListener listener;
    public long duration = 3600000L;

    public DurationPickerFragment() {
    }

    // Overrides

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments the one-hour default stays; with arguments but no "duration" key,
        // getLong gives 0.
        BaseBundle arguments = this.getArguments();
        if (arguments != null)
            duration = arguments.getLong("duration");

    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast holds only while the parent class builds a DurationDialog.
        DurationDialog picker = (DurationDialog) super.onCreateDialog(savedInstanceState);
        picker.durationView.setButtonTextAppearance(R.style.PositiveButtonStyle);
        return picker;
    }

    // Nested Types

    public interface OnDurationSetListener {
        void onDurationSet(long duration);
    }

    public static final class Companion { }

}
