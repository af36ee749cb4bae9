package dashboard2;

import android.content.DialogInterface;

/**
 * "Call trainer" button of the late-cancellation dialog: reloads the dashboard, closes the dialog
 * and opens the dialer with the trainer's phone number.
 */
public final class CallTrainerClickListener implements DialogInterface.OnClickListener {
    public final DashboardFragment owner;
    public final String phone;
    public final int kind;

    public CallTrainerClickListener(DashboardFragment owner, String phone, int kind) {
        this.owner = owner;
        this.phone = phone;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Order is reload, then dismiss, then dialer; the reload is always requested with true,
        // whichever button index i arrives.
        owner.refreshData(true);
        dialogInterface.dismiss();
        owner.getAppUtil().dialPhone(phone);
    }
}
