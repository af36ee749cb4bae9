/*
 * Holds direct references to the views of a form with four text inputs, a progress bar and a
 * button. Callers drive those views through these fields instead of looking them up. The
 * constructor receives each view already resolved and stores it once.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;


import com.google.android.material.textfield.TextInputEditText;

public abstract class ChangePasswordBindingBase extends ViewDataBinding {
  public final TextInputEditText emailInput;
  public final TextInputEditText nameInput;
  public final TextInputEditText passwordInput;
  public final TextInputEditText phoneInput;
  public final ProgressBar progressBar;
  public final Button registerButton;

  public ChangePasswordBindingBase(View root, TextInputEditText emailInput, TextInputEditText nameInput, TextInputEditText passwordInput, TextInputEditText phoneInput, ProgressBar progressBar, Button registerButton) {
    // The root goes to ViewDataBinding with a null first argument and 0 as the third, the same
    // call every base class here makes.
    super(null,root,0);
    this.emailInput=emailInput;
    this.nameInput=nameInput;
    this.passwordInput=passwordInput;
    this.phoneInput=phoneInput;
    this.progressBar=progressBar;
    this.registerButton=registerButton;
  }
}
