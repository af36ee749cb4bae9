/*
 * Dialog button handler that only dismisses the dialog, shared as one static instance because it
 * holds no state.
 */
package dashboard2;

import android.content.DialogInterface;

public final class NoOpDismissListener implements DialogInterface.OnClickListener {
    public static final NoOpDismissListener INSTANCE = new NoOpDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DashboardFragment.Companion companion = DashboardFragment.companion;
        dialogInterface.dismiss();
    }
}
