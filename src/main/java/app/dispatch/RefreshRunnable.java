/*
 * Toggles the swipe-refresh spinner on one screen, chosen by action. Cases 1 to 3 turn the spinner
 * on for the dashboard fragment, the PT schedule and the subscription history. Any other value
 * turns it off on the visits history. target must be the type the chosen case casts to, or run()
 * throws ClassCastException.
 */
package app.dispatch;

import net.jalvovel.jalvovel.ui.pt_info.PTScheduleActivity;
import net.jalvovel.jalvovel.ui.subscriptions_history.SubscriptionHistoryActivity;
import net.jalvovel.jalvovel.ui.visits_history.VisitsHistoryActivity;

import app.databinding.RecyclerRefreshBindingBase2;
import app.databinding.VisitsHistoryBinding;

import ads.mediation.client.KotlinIntrinsics;

import dashboard2.DashboardFragment;

public final class RefreshRunnable implements Runnable {
    /**
     * Values 1, 2 and 3 pick a case; 0 or any other value falls to the default branch.
     */
    public final int action;

    public final Object target;

    /**
     * target comes before action here, unlike the field order.
     */
    public RefreshRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (action) {
            case 1: {
                DashboardFragment dashboardFragment = (DashboardFragment) target;
                DashboardFragment.Companion companion = DashboardFragment.companion;
                KotlinIntrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                dashboardFragment.getBinding().dashboardRefreshLayout.setRefreshing(true);
                return;
            }
            case 2: {
                PTScheduleActivity pTScheduleActivity = (PTScheduleActivity) target;
                PTScheduleActivity.IntentFactory intentFactory = PTScheduleActivity.factory;
                KotlinIntrinsics.checkNotNullParameter(pTScheduleActivity, "this$0");
                pTScheduleActivity.getBinding().scheduleRefreshLayout.setRefreshing(true);
                return;
            }
            case 3: {
                SubscriptionHistoryActivity subscriptionHistoryActivity = (SubscriptionHistoryActivity) target;
                SubscriptionHistoryActivity.Companion companion2 = SubscriptionHistoryActivity.Companion;
                KotlinIntrinsics.checkNotNullParameter(subscriptionHistoryActivity, "this$0");
                // A null binding means it was never assigned. This path reports
                // UninitializedPropertyAccessException rather than a NullPointerException.
                RecyclerRefreshBindingBase2 recyclerRefreshBindingBase2 = subscriptionHistoryActivity.binding;
                if (recyclerRefreshBindingBase2 != null) {
                    recyclerRefreshBindingBase2.refreshLayout.setRefreshing(true);
                    return;
                } else {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    // Ends the branch; should the call above return, this raises a
                    // NullPointerException instead.
                    throw null;
                }
            }
            default: {
                VisitsHistoryActivity visitsHistoryActivity = (VisitsHistoryActivity) target;
                KotlinIntrinsics.checkNotNullParameter(visitsHistoryActivity, "this$0");
                VisitsHistoryBinding visitsHistoryBinding = visitsHistoryActivity.binding;
                if (visitsHistoryBinding != null) {
                    // Only this branch passes false. For example, action 0 or 7 stops the spinner
                    // on the visits history.
                    visitsHistoryBinding.refreshLayout.setRefreshing(false);
                    return;
                } else {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }
}
