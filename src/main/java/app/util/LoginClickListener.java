/*
 * Positive-button listener for the login-required dialog. It starts the login activity from the
 * stored context, using the intent built by the activity's factory.
 */
package app.util;

import android.content.Context;
import android.content.DialogInterface;

import net.jalvovel.jalvovel.ui.login_with_fb.LoginWithFBActivity;

public final class LoginClickListener implements DialogInterface.OnClickListener {
   public final Context context;

   public LoginClickListener(Context context) {
      this.context = context;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      context.startActivity(LoginWithFBActivity.FACTORY.newIntent(context));
   }
}
