/*
 * Dialog button handler that reloads the owning dashboard fragment's data and then dismisses the
 * dialog, whichever button was pressed, since the button index is ignored.
 */
package dashboard2;

import android.content.DialogInterface;

import ads.mediation.client.KotlinIntrinsics;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    /**
     * Fragment whose data is refreshed, set once in the constructor.
     */
    public final DashboardFragment owner;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DashboardFragment dashboardFragment = owner;
        DashboardFragment.Companion companion = DashboardFragment.companion;
        KotlinIntrinsics.checkParameterIsNotNull(dashboardFragment, "this$0");
        dashboardFragment.refreshData(true);
        dialogInterface.dismiss();
    }

    public DialogDismissListener(DashboardFragment dashboardFragment) {
        owner = dashboardFragment;
    }
}
