package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

/**
 * The type the social login screen keeps its binding under: the login views of LoginBindingBase
 * (Google and Facebook buttons, email form, forgot password and register links).
 */
public abstract class LoginWithFBBinding extends LoginBindingBase {
    /** What a running sign-in hides: the email sign-in button. */
    public final View content;
    /** Shown while a sign-in runs (the login progress bar). */
    public final ProgressBar progress;

    /**
     * Arguments follow the base constructor's order. Both image buttons and both inputs share a
     * type, so a swapped pair compiles but binds the wrong views.
     */
    public LoginWithFBBinding(View view, ImageButton facebookSignIn, ImageButton googleSignIn, TextInputEditText loginEmail, TextView loginForgotPassword, TextInputEditText loginPassword, ProgressBar loginProgress, TextView loginRegister, Button loginSubmit) {
        super(view, facebookSignIn, googleSignIn, loginEmail, loginForgotPassword, loginPassword, loginProgress, loginRegister, loginSubmit);
        // content and progress alias views the base already holds, so toggling them changes those
        // same views.
        this.content = loginSubmit;
        this.progress = loginProgress;
    }
}
