/*
 * Dialog button handler that refreshes the owning fragment's data and then closes the dialog. Both
 * values of kind run the same two calls in the same order, and kind 0 also checks the dialog
 * argument first.
 */
package dashboard2;

import android.content.DialogInterface;

import ads.mediation.client.KotlinIntrinsics;

public final class DialogDismissRefreshListener implements DialogInterface.OnClickListener {
    public final DashboardFragment owner;
    /**
     * 0 selects the first branch and any other value selects the default, which differs only in
     * skipping the dialog check.
     */
    public final int kind;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int type = kind;
        DashboardFragment dashboardFragment = owner;
        switch (type) {
            case 0:
                DashboardFragment.Companion companion = DashboardFragment.companion;
                KotlinIntrinsics.checkParameterIsNotNull(dashboardFragment, "this$0");
                KotlinIntrinsics.checkParameterIsNotNull(dialogInterface, "dialogInterface");
                dashboardFragment.refreshData(true);
                dialogInterface.dismiss();
                return;
            default:
                DashboardFragment.Companion companion2 = DashboardFragment.companion;
                KotlinIntrinsics.checkParameterIsNotNull(dashboardFragment, "this$0");
                dashboardFragment.refreshData(true);
                dialogInterface.dismiss();
                return;
        }
    }

    /**
     * The caller chooses kind, and the stored value never changes after this.
     */
    public DialogDismissRefreshListener(DashboardFragment dashboardFragment, int kind) {
        this.kind = kind;
        this.owner = dashboardFragment;
    }
}
