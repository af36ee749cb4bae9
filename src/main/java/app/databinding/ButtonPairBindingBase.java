/*
 * Keeps two Buttons of one bound layout as final fields; the first constructor argument becomes
 * primaryButton and the second becomes secondaryButton.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;


public abstract class ButtonPairBindingBase extends ViewDataBinding {
    public final Button primaryButton;
    public final Button secondaryButton;

    public ButtonPairBindingBase(View view, Button button, Button button2) {
        super(null, view, 0);
        this.primaryButton = button;
        this.secondaryButton = button2;
    }
}
