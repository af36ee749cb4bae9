/*
 * Holds the profile screen's view references: five text inputs, four buttons, three progress bars
 * and two linear layouts. It also holds the bound Me object. Every view field is final and set
 * once in the constructor, while me is written by setMe in the concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;


import net.jalvovel.jalvovel.entity.Me;

public abstract class EditProfileBindingBase extends ViewDataBinding {

  /**
   * Assigning this field directly raises no dirty flag, and the concrete A() reads it only when a
   * flag bit is set, as setMe ensures.
   */
  public Me me;

  public abstract void setMe(Me me);
  public final EditText currentPasswordInput;
  public final EditText newPasswordInput;
  public final ProgressBar passwordProgress;
  public final Button passwordButton;
  public final EditText emailField;
  public final EditText nameField;
  public final EditText phoneField;
  public final ProgressBar saveProgress;
  public final Button saveButton;
  public final LinearLayout emailLayout;
  public final Button logoutButton;
  public final LinearLayout profilePasswordLayout;
  public final Button accountButton;
  public final ProgressBar accountProgress;

  /**
   * Parameters are positional and the concrete binding relies on this order. Of these views, it
   * writes text only into emailField, nameField and phoneField.
   */
  public EditProfileBindingBase(View root, EditText currentPasswordInput, EditText newPasswordInput, ProgressBar passwordProgress, Button passwordButton, EditText emailField, EditText nameField, EditText phoneField, ProgressBar saveProgress, Button saveButton, LinearLayout emailLayout, Button logoutButton, LinearLayout profilePasswordLayout, Button accountButton, ProgressBar accountProgress) {
    super(null,root,0);
    this.currentPasswordInput=currentPasswordInput;
    this.newPasswordInput=newPasswordInput;
    this.passwordProgress=passwordProgress;
    this.passwordButton=passwordButton;
    this.emailField=emailField;
    this.nameField=nameField;
    this.phoneField=phoneField;
    this.saveProgress=saveProgress;
    this.saveButton=saveButton;
    this.emailLayout=emailLayout;
    this.logoutButton=logoutButton;
    this.profilePasswordLayout=profilePasswordLayout;
    this.accountButton=accountButton;
    this.accountProgress=accountProgress;
  }
}
