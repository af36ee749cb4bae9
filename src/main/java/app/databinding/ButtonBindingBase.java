/*
 * Exposes one Button of a bound layout as a final field, set once from the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;


public abstract class ButtonBindingBase extends ViewDataBinding {
    public final Button actionButton;

    public ButtonBindingBase(View view, Button button) {
        super(null, view, 0);
        this.actionButton = button;
    }
}
