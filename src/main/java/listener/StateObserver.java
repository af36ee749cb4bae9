/*
 * Reacts to each update of the password-reset request on the forgot-password screen; only kind 5
 * is handled. In state 3 the submit button is disabled. In state 4 the error text from errorResId
 * is shown. In any other state, a true data value opens the success dialog.
 */
package listener;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import ads.mediation.client.KotlinIntrinsics;

import app.repository.StatefulData;

import dashboard2.DialogClickListener;

import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.ui.forgot_password.ForgotPasswordActivity;

/**
 * The forgot-password screen's observer of the reset request (kind 5): the button is off while
 * it is sent, a failure shows its message, a success says the mail went out and closes the
 * screen on OK.
 */
public final class StateObserver implements Observer {
    public final int kind;
    public final Object target;

    public StateObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        boolean enabled = true;
        switch (kind) {
            case 5:
                {
                    ForgotPasswordActivity activity = (ForgotPasswordActivity) this.target;
                    StatefulData update = (StatefulData) value;
                    // Throws if the target is null, before any view is touched.
                    KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                    // State 3 gives false. Any other state, including 4, turns the button back on
                    // so the user can retry.
                    activity.getBinding().submitButton.setEnabled(3 == update.state ? false : enabled);
                    if (4 == update.state) {
                        activity.getDialogUtil().showMessageDialog(activity, R.string.error, activity.getString(update.errorResId));
                    } else if ((Boolean) update.data) {
                        AlertDialog.Builder dialogBuilder = activity.getDialogUtil().createAlertBuilder(activity);
                        dialogBuilder.setTitle(R.string.request_sent);
                        dialogBuilder.setMessage(R.string.forgot_password_success);
                        dialogBuilder.setPositiveButton(android.R.string.ok, new DialogClickListener(activity, 2));
                        dialogBuilder.create().show();
                    }
                    return;
                }
            default:
                // Any other kind throws when an update arrives, and the message names the kind,
                // for example "kind 4".
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
