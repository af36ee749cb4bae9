/*
 * Dialog button handler that, for every kind value, refreshes the owning dashboard fragment with
 * refreshData(true) and then dismisses the dialog; the index of the pressed button is not read.
 */
package dashboard2;

import android.content.DialogInterface;

import ads.mediation.client.KotlinIntrinsics;

public final class DialogDismissResetListener implements DialogInterface.OnClickListener {
    public final DashboardFragment owner;
    /**
     * Selects between two branches whose steps are identical, so every int gives the same result.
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
     * Any int is accepted for kind; no range is checked.
     */
    public DialogDismissResetListener(DashboardFragment dashboardFragment, int kind) {
        this.kind = kind;
        this.owner = dashboardFragment;
    }
}
