/*
 * Holds the login screen's eight interactive views in final fields assigned once in the
 * constructor. Subclasses locate the views, and other code then reads the sign-in buttons, input
 * fields, progress bar and link texts directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;


import com.google.android.material.textfield.TextInputEditText;

public abstract class LoginBindingBase extends ViewDataBinding {
    public final ImageButton facebookSignIn;
    public final ImageButton googleSignIn;
    public final TextInputEditText loginEmail;
    public final TextView loginForgotPassword;
    public final TextInputEditText loginPassword;
    public final ProgressBar loginProgress;
    public final TextView loginRegister;
    public final Button loginSubmit;

    /**
     * Parameter order puts facebookSignIn before googleSignIn. Both share the ImageButton type, so
     * a caller that swaps them still compiles but binds the wrong button.
     */
    public LoginBindingBase(View view, ImageButton facebookSignIn, ImageButton googleSignIn, TextInputEditText loginEmail, TextView loginForgotPassword, TextInputEditText loginPassword, ProgressBar loginProgress, TextView loginRegister, Button loginSubmit) {
        super(null, view, 0);
        this.facebookSignIn = facebookSignIn;
        this.googleSignIn = googleSignIn;
        this.loginEmail = loginEmail;
        this.loginForgotPassword = loginForgotPassword;
        this.loginPassword = loginPassword;
        this.loginProgress = loginProgress;
        this.loginRegister = loginRegister;
        this.loginSubmit = loginSubmit;
    }
}
