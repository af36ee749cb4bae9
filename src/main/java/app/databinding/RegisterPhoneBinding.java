package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;


/**
 * Views for phone registration: an input, a submit button and a progress bar.
 */
public abstract class RegisterPhoneBinding extends ViewDataBinding {
    public final EditText phoneInput;
    public final ProgressBar progressBar;
    public final Button submitButton;
    /** What a running request hides: the submit button. */
    public final View content;
    /** Shown while the request runs (the progress bar). */
    public final ProgressBar progress;

    /**
     * Parameter order puts the progress bar first. Implementations must pass views in this order.
     */
    public RegisterPhoneBinding(View view, ProgressBar progressBar, EditText phoneInput, Button submitButton) {
        super(null, view, 0);
        this.progressBar = progressBar;
        this.phoneInput = phoneInput;
        this.submitButton = submitButton;
        this.content = submitButton;
        this.progress = progressBar;
    }
}
