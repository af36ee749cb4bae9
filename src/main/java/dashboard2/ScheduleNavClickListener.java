/*
 * Passes a click on a dashboard row to the adapter's listener: kind 0 asks to enable push
 * notifications and any other kind opens the schedule.
 */
package dashboard2;

import android.view.View;

import ads.mediation.client.KotlinIntrinsics;

public final class ScheduleNavClickListener implements View.OnClickListener {
    public final DashboardAdapter owner;
    /**
     * Only 0 has its own branch; every other value opens the schedule.
     */
    public final int kind;

    @Override
    public final void onClick(View view) {
        int type = kind;
        DashboardAdapter dashboardAdapter = owner;
        switch (type) {
            case 0:
                KotlinIntrinsics.checkParameterIsNotNull(dashboardAdapter, "this$0");
                dashboardAdapter.listener.onEnablePush();
                return;
            default:
                KotlinIntrinsics.checkParameterIsNotNull(dashboardAdapter, "this$0");
                dashboardAdapter.listener.onOpenSchedule();
                return;
        }
    }

    public ScheduleNavClickListener(DashboardAdapter dashboardAdapter, int kind) {
        this.kind = kind;
        this.owner = dashboardAdapter;
    }
}
