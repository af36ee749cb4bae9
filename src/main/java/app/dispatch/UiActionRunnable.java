/*
 * Runs one of four small UI actions on a screen chosen by action. Case 1 stops the course history
 * refresh spinner. Case 2 starts the spinner on the DalnoTroFragment. Case 3 scrolls the
 * notification settings to the bottom. Any other value starts the spinner on the PT info screen.
 * target must match the type the chosen case casts to.
 */
package app.dispatch;

import net.jalvovel.jalvovel.ui.course_history.CourseHistoryActivity;
import net.jalvovel.jalvovel.ui.notification_settings.NotificationSettingsActivity;
import net.jalvovel.jalvovel.ui.pt_info.PTInfoActivity;

import ads.mediation.client.KotlinIntrinsics;

import app.databinding.RecyclerRefreshBaseBinding;
import app.dalnotro.DalnoTroFragment;

public final class UiActionRunnable implements Runnable {
    /**
     * Only 1, 2 and 3 have their own case; for example, 0 or 9 runs the PT info branch.
     */
    public final int action;

    public final Object target;

    public UiActionRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (action) {
            case 1: {
                CourseHistoryActivity courseHistoryActivity = (CourseHistoryActivity) target;
                CourseHistoryActivity.Companion companion = CourseHistoryActivity.Companion;
                KotlinIntrinsics.checkNotNullParameter(courseHistoryActivity, "this$0");
                // The binding is read from a field that may still be unassigned, so it is checked
                // before use.
                RecyclerRefreshBaseBinding recyclerRefreshBaseBinding = courseHistoryActivity.binding;
                if (recyclerRefreshBaseBinding != null) {
                    recyclerRefreshBaseBinding.swipeRefreshLayout.setRefreshing(false);
                    return;
                } else {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    // The branch stops here when the binding is missing; the throw below only
                    // matters if this call returns.
                    throw null;
                }
            }
            case 2: {
                DalnoTroFragment dalnoTroFragment = (DalnoTroFragment) target;
                DalnoTroFragment.Companion companion2 = DalnoTroFragment.companion;
                KotlinIntrinsics.checkNotNullParameter(dalnoTroFragment, "this$0");
                // Unlike case 1, this case turns the spinner on.
                dalnoTroFragment.getBinding().swipeRefreshLayout.setRefreshing(true);
                return;
            }
            case 3: {
                NotificationSettingsActivity notificationSettingsActivity = (NotificationSettingsActivity) target;
                NotificationSettingsActivity.IntentFactory companion3 = NotificationSettingsActivity.companion;
                KotlinIntrinsics.checkNotNullParameter(notificationSettingsActivity, "this$0");
                // 130 is View.FOCUS_DOWN, so fullScroll moves the scroll view to its bottom.
                notificationSettingsActivity.getBinding().scrollView.fullScroll(130);
                return;
            }
            default: {
                PTInfoActivity pTInfoActivity = (PTInfoActivity) target;
                PTInfoActivity.Companion companion4 = PTInfoActivity.Companion;
                KotlinIntrinsics.checkNotNullParameter(pTInfoActivity, "this$0");
                // This only shows the spinner; nothing here starts loading data.
                pTInfoActivity.getBinding().swipeRefreshLayout.setRefreshing(true);
                return;
            }
        }
    }
}
