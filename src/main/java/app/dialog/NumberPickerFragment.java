/*
 * Shows a NumberPicker over a fixed list of values inside an alert dialog with a positive and a
 * negative button. The picker's own value is an index into values, and each entry is labelled
 * through formatter. onCreate reads the preselected number from the "num" argument, onCreateDialog
 * finds its index, and the positive button gets the picker and this fragment through a
 * PickerClickListener.
 */
package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.NumberPicker;

import androidx.fragment.app.DialogFragment;

import app.dalnotro.PickerClickListener;
import app.util.FormatUtil;

import arrays.ArrayUtil;

import app.util.CancelClickListener;

import ads.mediation.client.KotlinIntrinsics;

public final class NumberPickerFragment extends DialogFragment {

    public static final Companion Companion = new Companion();
    /**
     * Picker positions 0 to 8 map to these entries, so position 6 means 60.
     */
    public Integer[] values = new Integer[]{5, 10, 15, 20, 25, 30, 60, 90, 120};
    public OnNumberSetListener listener;
    public int selectedValue;
    public FormatUtil formatter;

    public NumberPickerFragment() {
    }

    // Overrides

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        NumberPicker picker = new NumberPicker(this.requireActivity());
        picker.setMinValue(0);
        picker.setMaxValue(this.values.length - 1);
        int length = this.values.length;
        String[] valueStrings = new String[length];

        int i;
        // Starts every label as an empty string before the loop below fills them.
        for (i = 0; i < length; valueStrings[i++] = "") {
            ;
        }

        Integer[] options = this.values;
        i = 0;

        for (int count = options.length; i < count; ++i) {
            int value = options[i];
            FormatUtil formatter = this.formatter;
            // Without a formatter, every label stays blank.
            valueStrings[i] = formatter != null ? formatter.format(value) : "";
        }

        picker.setDisplayedValues(valueStrings);
        int selectedValueIndex = ArrayUtil.indexOf(this.values, this.selectedValue);
        // A negative index leaves the picker's value unset here.
        if (selectedValueIndex >= 0)
            picker.setValue(selectedValueIndex);

        // Stops scrolling from the last entry, 120, round to the first, 5.
        picker.setWrapSelectorWheel(false);

        AlertDialog dialog = (new AlertDialog.Builder(this.requireActivity()))
                .setView(picker)
                .setPositiveButton(17039370, new PickerClickListener(picker, this, 1))
                .setNegativeButton(17039360, new CancelClickListener()).create();

        KotlinIntrinsics.checkNotNullExpression(dialog, "Builder(activity)\n      \u2026()\n            }.create()");
        return dialog;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing "num" key reads as 0, which is not among values.
        if (this.getArguments() != null)
            this.selectedValue = this.requireArguments().getInt("num");
    }

    // Nested Types

    public interface OnNumberSetListener {
        void onNumberSet(int value);
    }

    public static final class Companion { }

}
