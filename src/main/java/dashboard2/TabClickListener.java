/*
 * Relays a dashboard click to the adapter's listener by kind: 0 views the club schedule, 1 signs
 * in, and any other value joins a waitlist.
 */
package dashboard2;

import android.view.View;

import ads.mediation.client.KotlinIntrinsics;

public final class TabClickListener implements View.OnClickListener {
    public final DashboardAdapter owner;
    /**
     * Fixed at construction; every value other than 0 and 1 reaches the waitlist branch.
     */
    public final int kind;

    @Override
    public final void onClick(View view) {
        int type = kind;
        DashboardAdapter dashboardAdapter = owner;
        switch (type) {
            case 0:
                KotlinIntrinsics.checkParameterIsNotNull(dashboardAdapter, "this$0");
                dashboardAdapter.listener.onViewClubSchedule();
                return;
            case 1:
                KotlinIntrinsics.checkParameterIsNotNull(dashboardAdapter, "this$0");
                dashboardAdapter.listener.onSignIn();
                return;
            default:
                KotlinIntrinsics.checkParameterIsNotNull(dashboardAdapter, "this$0");
                dashboardAdapter.listener.onWaitlistJoin();
                return;
        }
    }

    public TabClickListener(DashboardAdapter dashboardAdapter, int kind) {
        this.kind = kind;
        this.owner = dashboardAdapter;
    }
}
