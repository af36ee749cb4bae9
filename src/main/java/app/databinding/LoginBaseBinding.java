/*
 * Abstract binding for a login form: email and password inputs, two link-style TextViews and two
 * Buttons, all non-null. They are assigned from the constructor in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class LoginBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final EditText emailInput;

    @NonNull
    public final TextView forgotPasswordView;

    @NonNull
    public final EditText passwordInput;

    @NonNull
    public final TextView registerView;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final Button loginButton;

    /**
     * Parameter order interleaves inputs and links (email, forgot-password, password, register),
     * then the two buttons. Callers must pass arguments in exactly this order.
     */
    public LoginBaseBinding(View _root, EditText emailInput, TextView forgotPasswordView, EditText passwordInput,
            TextView registerView, Button submitButton, Button loginButton) {
        super(null, _root, 0);
        this.emailInput = emailInput;
        this.forgotPasswordView = forgotPasswordView;
        this.passwordInput = passwordInput;
        this.registerView = registerView;
        this.submitButton = submitButton;
        this.loginButton = loginButton;
    }

}
