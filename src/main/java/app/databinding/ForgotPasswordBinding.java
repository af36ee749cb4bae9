/*
 * Holds the email input and submit button of a password form as final fields, set once by the
 * constructor and shared with subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;


import com.google.android.material.textfield.TextInputEditText;

public abstract class ForgotPasswordBinding extends ViewDataBinding {
    public final TextInputEditText emailInput;
    public final Button submitButton;

    public ForgotPasswordBinding(View view, TextInputEditText emailInput, Button submitButton) {
        super(null, view, 0);
        this.emailInput = emailInput;
        this.submitButton = submitButton;
    }
}
