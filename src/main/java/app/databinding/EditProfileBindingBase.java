package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;


import net.jalvovel.jalvovel.entity.Me;

/**
 * Base binding for the profile screen; holds the Me value plus the profile, password and account
 * controls.
 */
public abstract class EditProfileBindingBase extends ViewDataBinding {

  public Me me;

  /**
   * Implementations store the value and schedule a rebind.
   */
  public abstract void setMe(Me me);
  public final EditText currentPasswordField;
  public final EditText newPasswordField;
  public final ProgressBar changePasswordProgress;
  public final Button changePasswordSubmit;
  public final EditText emailField;
  public final EditText nameField;
  public final EditText phoneField;
  public final ProgressBar editProfileProgress;
  public final Button editProfileSubmit;
  public final LinearLayout emailLayout;
  public final Button logoutButton;
  public final LinearLayout profilePasswordLayout;
  public final Button removeAccountButton;
  public final ProgressBar removeAccountProgress;

  /**
   * Argument order is fixed; subclasses pass views in exactly this order, so reordering parameters
   * silently swaps widgets of the same type.
   */
  public EditProfileBindingBase(View root, EditText currentPasswordField, EditText newPasswordField, ProgressBar changePasswordProgress, Button changePasswordSubmit, EditText emailField, EditText nameField, EditText phoneField, ProgressBar editProfileProgress, Button editProfileSubmit, LinearLayout emailLayout, Button logoutButton, LinearLayout profilePasswordLayout, Button removeAccountButton, ProgressBar removeAccountProgress) {
    super(null,root,0);
    this.currentPasswordField=currentPasswordField;
    this.newPasswordField=newPasswordField;
    this.changePasswordProgress=changePasswordProgress;
    this.changePasswordSubmit=changePasswordSubmit;
    this.emailField=emailField;
    this.nameField=nameField;
    this.phoneField=phoneField;
    this.editProfileProgress=editProfileProgress;
    this.editProfileSubmit=editProfileSubmit;
    this.emailLayout=emailLayout;
    this.logoutButton=logoutButton;
    this.profilePasswordLayout=profilePasswordLayout;
    this.removeAccountButton=removeAccountButton;
    this.removeAccountProgress=removeAccountProgress;
  }
}
