/*
 * Sets a view state on one of four screens, chosen by action. Case 3 starts the conversations
 * refresh spinner. Case 4 starts it on the trainers fragment, and case 5 stops it on the PT info
 * screen. Every other value, including 0, 1 and 2, starts the spinner on the PT updates screen.
 * target must be the type the matching case casts to.
 */
package app.dispatch;

import net.jalvovel.jalvovel.ui.chat.ConversationsActivity;
import net.jalvovel.jalvovel.ui.pt_info.PTInfoActivity;
import net.jalvovel.jalvovel.ui.pt_updates.PtUpdatesActivity;

import app.databinding.PtUpdatesHistoryBindingBase;
import app.databinding.RecyclerRefreshBindingBase;
import app.trainers.TrainersFragment;

import ads.mediation.client.KotlinIntrinsics;


public final class ViewActionRunnable implements Runnable {
    /**
     * There are no cases for 0 to 2, so those values run the PT updates branch; for example,
     * action 1 casts target to PtUpdatesActivity.
     */
    public final int action;

    public final Object target;

    public ViewActionRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (action) {
            case 3: {
                ConversationsActivity conversationsActivity = (ConversationsActivity) target;
                ConversationsActivity.Companion companion = ConversationsActivity.Companion;
                KotlinIntrinsics.checkNotNullParameter(conversationsActivity, "this$0");
                // A null binding means it was never assigned, and that is reported as an
                // uninitialized property.
                RecyclerRefreshBindingBase recyclerRefreshBindingBase = conversationsActivity.binding;
                if (recyclerRefreshBindingBase != null) {
                    recyclerRefreshBindingBase.refreshLayout.setRefreshing(true);
                    return;
                } else {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    // Reached only if the call above returns, and then it throws a
                    // NullPointerException.
                    throw null;
                }
            }
            case 4: {
                TrainersFragment trainersFragment = (TrainersFragment) target;
                TrainersFragment.Companion companion2 = TrainersFragment.Companion;
                KotlinIntrinsics.checkNotNullParameter(trainersFragment, "this$0");
                // The fragment's binding comes from getBinding() and has no null check here.
                trainersFragment.getBinding().swipeRefreshLayout.setRefreshing(true);
                return;
            }
            case 5: {
                PTInfoActivity pTInfoActivity = (PTInfoActivity) target;
                PTInfoActivity.Companion companion3 = PTInfoActivity.Companion;
                KotlinIntrinsics.checkNotNullParameter(pTInfoActivity, "this$0");
                // Only this case passes false, so it is the one that hides a spinner.
                pTInfoActivity.getBinding().swipeRefreshLayout.setRefreshing(false);
                return;
            }
            default: {
                PtUpdatesActivity ptUpdatesActivity = (PtUpdatesActivity) target;
                PtUpdatesActivity.Companion companion4 = PtUpdatesActivity.Companion;
                KotlinIntrinsics.checkNotNullParameter(ptUpdatesActivity, "this$0");
                // A null binding here leads to the same uninitialized-property failure as case 3.
                PtUpdatesHistoryBindingBase ptUpdatesHistoryBindingBase = ptUpdatesActivity.binding;
                if (ptUpdatesHistoryBindingBase != null) {
                    ptUpdatesHistoryBindingBase.swipeRefreshLayout.setRefreshing(true);
                    return;
                } else {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }
}
