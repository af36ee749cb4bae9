package app.util;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import net.jalvovel.jalvovel.R;

public final class DialogUtil {
   public DialogUtil() {
   }

   /**
    * Dialogs from this builder cannot be dismissed by back or an outside tap, so each one needs a
    * button that closes it.
    */
   public final AlertDialog.Builder createAlertBuilder(Context mContext) {
      AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.AppCompatAlertDialogStyle);
      builder.setCancelable(false);
      return builder;
   }

   public final void showLoginRequiredDialog(Context mContext) {
      AlertDialog.Builder builder = this.createAlertBuilder(mContext);
      builder.setTitle(R.string.login_required);
      // The positive button opens the login screen.
      builder.setPositiveButton(R.string.login_btn, new LoginClickListener(mContext));
      builder.setNegativeButton(R.string.cancel, new CancelClickListener());
      builder.create().show();
   }

   public final void showMessageDialog(Context mContext, int icon, String message) {
      AlertDialog.Builder builder = this.createAlertBuilder(mContext);
      builder.setMessage(message);
      builder.setPositiveButton(android.R.string.ok, new DismissClickListener());
      // -1 means no icon is set.
      if(icon != -1) {
         builder.setIcon(icon);
      }

      AlertDialog alertDialog = builder.create();
      alertDialog.show();
   }
}
