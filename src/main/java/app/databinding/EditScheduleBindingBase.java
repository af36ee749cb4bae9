/*
 * Holds the schedule form's views as final fields: the date, time and duration labels, the name
 * and description inputs, five exercise-type labels, the submit button and a progress bar.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;


public abstract class EditScheduleBindingBase extends ViewDataBinding {
    public final TextView aerobicText;
    public final TextView balanceText;
    public final TextView dateText;
    public final TextView defaultText;
    public final EditText descriptionInput;
    public final TextView durationText;
    public final TextView flexText;
    public final EditText nameInput;
    public final ProgressBar progressBar;
    public final Button submitButton;
    public final TextView timeFromText;
    public final TextView strengthText;


    /**
     * Parameters are positional and nine of them are TextViews, so only this mapping ties each
     * argument to its field. For example, textView3 becomes timeFromText, and textView4 to
     * textView8 become aerobic, balance, default, flex and strength in that order.
     */
    public EditScheduleBindingBase(View view, TextView textView, EditText editText, TextView textView2, EditText editText2, ProgressBar progressBar, Button button, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
        super(null, view, 0);
        this.dateText = textView;
        this.descriptionInput = editText;
        this.durationText = textView2;
        this.nameInput = editText2;
        this.progressBar = progressBar;
        this.submitButton = button;
        this.timeFromText = textView3;
        this.aerobicText = textView4;
        this.balanceText = textView5;
        this.defaultText = textView6;
        this.flexText = textView7;
        this.strengthText = textView8;
    }
}
