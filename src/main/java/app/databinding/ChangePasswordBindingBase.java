package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;


import com.google.android.material.textfield.TextInputEditText;

/**
 * Base binding for the password change form: current, new, repeat and confirm inputs.
 */
public abstract class ChangePasswordBindingBase extends ViewDataBinding {
  public final TextInputEditText currentPasswordInput;
  public final TextInputEditText newPasswordInput;
  public final TextInputEditText repeatPasswordInput;
  public final TextInputEditText confirmPasswordInput;
  public final ProgressBar changePasswordProgress;
  public final Button changePasswordSubmit;

  /**
   * Four parameters share the TextInputEditText type, so a reordered call compiles and runs but
   * swaps the inputs.
   */
  public ChangePasswordBindingBase(View root, TextInputEditText currentPasswordInput, TextInputEditText newPasswordInput, TextInputEditText repeatPasswordInput, TextInputEditText confirmPasswordInput, ProgressBar changePasswordProgress, Button changePasswordSubmit) {
    super(null,root,0);
    this.currentPasswordInput=currentPasswordInput;
    this.newPasswordInput=newPasswordInput;
    this.repeatPasswordInput=repeatPasswordInput;
    this.confirmPasswordInput=confirmPasswordInput;
    this.changePasswordProgress=changePasswordProgress;
    this.changePasswordSubmit=changePasswordSubmit;
  }
}
