/*
 * Builds alert dialogs in the app's style that cannot be cancelled. One kind shows a message with
 * an OK button and an optional title. The other is a login prompt, whose positive button starts
 * the login activity through LoginClickListener and whose negative button dismisses. The methods
 * at the end are alternate names that forward to these.
 */
package app.util;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import net.jalvovel.jalvovel.R;

public final class DialogUtil {
   public DialogUtil() {
   }

   public final AlertDialog.Builder createAlertBuilder(Context mContext) {
      AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.AppCompatAlertDialogStyle);
      // Back presses and taps outside do not close the dialog, so each dialog built here must
      // offer a button that dismisses it.
      builder.setCancelable(false);
      return builder;
   }

   public final void showLoginRequiredDialog(Context mContext) {
      AlertDialog.Builder builder = this.createAlertBuilder(mContext);
      builder.setTitle(R.string.login_required);
      // Starts the login activity with the same context the dialog was built with.
      builder.setPositiveButton(R.string.login_btn, new LoginClickListener(mContext));
      builder.setNegativeButton(R.string.cancel, new CancelClickListener());
      builder.create().show();
   }

   public final void showMessageDialog(Context mContext, int title, String message) {
      AlertDialog.Builder builder = this.createAlertBuilder(mContext);
      builder.setMessage(message);
      // android.R.string.ok is the platform's localized OK label.
      builder.setPositiveButton(android.R.string.ok, new DismissClickListener());
      // -1 means no title is set.
      if(title != -1) {
         builder.setTitle(title);
      }

      AlertDialog alertDialog = builder.create();
      alertDialog.show();
   }

   // The names other parts of the app call these by.

   /** createAlertBuilder */
   public final AlertDialog.Builder createBuilder(Context mContext) {
      return createAlertBuilder(mContext);
   }

   /** showMessageDialog */
   public final void showMessage(Context mContext, int title, String message) {
      showMessageDialog(mContext, title, message);
   }

   /** showMessageDialog */
   public final void showDialog(Context mContext, int title, String message) {
      showMessageDialog(mContext, title, message);
   }

   /** showLoginRequiredDialog */
   public final void showLoginDialog(Context mContext) {
      showLoginRequiredDialog(mContext);
   }

   /** showLoginRequiredDialog: booking needs a signed-in user. */
   public final void showNotEnrolled(Context mContext) {
      showLoginRequiredDialog(mContext);
   }

   /** showLoginRequiredDialog: the user was signed out. */
   public final void showSessionExpired(Context mContext) {
      showLoginRequiredDialog(mContext);
   }
}
