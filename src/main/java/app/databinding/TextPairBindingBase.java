/*
 * Holds a title and value TextView pair, optionally with their LinearLayout. Only the
 * four-argument constructor sets container, and the three-argument one leaves it null. A final
 * field would have to be assigned in both constructors.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


public abstract class TextPairBindingBase extends ViewDataBinding {
    public LinearLayout container;
    public final TextView titleText;
    public final TextView valueText;

    public TextPairBindingBase(View view, LinearLayout linearLayout, TextView textView, TextView textView2) {
        super(null, view, 0);
        this.container = linearLayout;
        this.titleText = textView;
        this.valueText = textView2;
    }

    public TextPairBindingBase(View view, TextView textView, TextView textView2) {
        super(null, view, 0);
        this.titleText = textView;
        this.valueText = textView2;
    }
}
