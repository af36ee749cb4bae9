/*
 * Stand-in for mobi.upod.timedurationpicker.TimeDurationPicker of time-duration-picker 1.1.3, which
 * no registry serves: a view for entering a duration, with the members the app calls. The library
 * enters digits on a number pad; this stand-in has a wheel each for hours, minutes and seconds.
 */
package mobi.upod.timedurationpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

public class TimeDurationPicker extends FrameLayout {

    private final LinearLayout wheels;
    private final NumberPicker hours;
    private final NumberPicker minutes;
    private final NumberPicker seconds;
    private final TextView[] unitLabels = new TextView[3];

    public TimeDurationPicker(Context context) {
        this(context, null);
    }

    public TimeDurationPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        hours = wheel(context, 99, "h", 0);
        minutes = wheel(context, 59, "m", 1);
        seconds = wheel(context, 59, "s", 2);
        addView(wheels, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private NumberPicker wheel(Context context, int max, String unit, int index) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(0);
        picker.setMaxValue(max);
        TextView label = new TextView(context);
        label.setText(unit);
        unitLabels[index] = label;
        wheels.addView(picker);
        wheels.addView(label);
        return picker;
    }

    /** Duration in milliseconds (at most 99:59:59). */
    public void setDuration(long millis) {
        long totalSeconds = Math.max(0, millis / 1000);
        hours.setValue((int) Math.min(totalSeconds / 3600, hours.getMaxValue()));
        minutes.setValue((int) (totalSeconds / 60 % 60));
        seconds.setValue((int) (totalSeconds % 60));
    }

    /** Duration in milliseconds. */
    public long getDuration() {
        return ((hours.getValue() * 60L + minutes.getValue()) * 60L + seconds.getValue()) * 1000L;
    }

    /** The library styles its number pad's buttons with this; here the unit labels take it. */
    public void setButtonTextAppearance(int resId) {
        for (TextView label : unitLabels) {
            label.setTextAppearance(resId);
        }
    }
}
