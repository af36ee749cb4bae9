/*
 * Forwards a click from a dashboard row to the adapter's listener: kind 0 calls onRefresh and any
 * other kind calls onEmptyAction.
 */
package dashboard2;

import android.view.View;

import ads.mediation.client.KotlinIntrinsics;

public final class CalendarNavClickListener implements View.OnClickListener {
    public final DashboardAdapter owner;
    /**
     * Fixed at construction; only 0 has its own branch, and every other value falls through to the
     * default branch.
     */
    public final int kind;

    @Override
    public final void onClick(View view) {
        int type = kind;
        DashboardAdapter dashboardAdapter = owner;
        switch (type) {
            case 0:
                KotlinIntrinsics.checkParameterIsNotNull(dashboardAdapter, "this$0");
                dashboardAdapter.listener.onRefresh();
                return;
            default:
                KotlinIntrinsics.checkParameterIsNotNull(dashboardAdapter, "this$0");
                dashboardAdapter.listener.onEmptyAction();
                return;
        }
    }

    public CalendarNavClickListener(DashboardAdapter dashboardAdapter, int kind) {
        this.kind = kind;
        this.owner = dashboardAdapter;
    }
}
