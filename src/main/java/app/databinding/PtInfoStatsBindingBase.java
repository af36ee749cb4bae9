/*
 * Holds three stat labels as final fields, assigned by position: the first TextView becomes
 * ageText, the second heightText and the third weightText.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;


public abstract class PtInfoStatsBindingBase extends ViewDataBinding {
    public final TextView ageText;
    public final TextView heightText;
    public final TextView weightText;

    public PtInfoStatsBindingBase(View view, TextView textView, TextView textView2, TextView textView3) {
        super(null, view, 0);
        this.ageText = textView;
        this.heightText = textView2;
        this.weightText = textView3;
    }
}
