package app.dispatch;


import ads.mediation.client.KotlinIntrinsics;

import app.databinding.RecyclerRefreshBindingBase2;

import dashboard2.DashboardFragment;


import net.jalvovel.jalvovel.ui.pt_info.PTScheduleActivity;
import net.jalvovel.jalvovel.ui.subscriptions_history.SubscriptionHistoryActivity;

/**
 * Turns off refreshLayout refreshing, picked by kind: 3 on the dashboard, 4 on the trainer's
 * schedule, and any other kind on the pass history. Kinds 0 to 2 were library actions merged into
 * this class; they stand in RunnableLibraryParts. The target must match the class its kind casts
 * to, or run throws ClassCastException.
 */
public final class DelayedRefreshRunnable implements Runnable {
    // Selects which action run() performs on the target.
    public final int kind;
    public final Object target;

    public DelayedRefreshRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 3:
                DashboardFragment fragment = (DashboardFragment) obj;
                DashboardFragment.Companion dashboardCompanion = DashboardFragment.companion;
                // Throws on a null target before the binding is touched.
                KotlinIntrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getBinding().dashboardRefreshLayout.setRefreshing(false);
                return;
            case 4:
                PTScheduleActivity scheduleActivity = (PTScheduleActivity) obj;
                PTScheduleActivity.IntentFactory scheduleCompanion = PTScheduleActivity.factory;
                KotlinIntrinsics.checkNotNullParameter(scheduleActivity, "this$0");
                scheduleActivity.getBinding().scheduleRefreshLayout.setRefreshing(false);
                return;
            default:
                SubscriptionHistoryActivity historyActivity = (SubscriptionHistoryActivity) obj;
                SubscriptionHistoryActivity.Companion historyCompanion = SubscriptionHistoryActivity.Companion;
                KotlinIntrinsics.checkNotNullParameter(historyActivity, "this$0");
                RecyclerRefreshBindingBase2 recyclerRefreshBindingBase2 = historyActivity.binding;
                // A binding that was never assigned goes to
                // throwUninitializedPropertyAccessException, not a plain NullPointerException.
                if (recyclerRefreshBindingBase2 != null) {
                    recyclerRefreshBindingBase2.refreshLayout.setRefreshing(false);
                    return;
                } else {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
