/*
 * Handles a dialog button press for one of two owners, chosen by the kind given at construction.
 * Kind 0 opens NotificationSettingsActivity from a PTScheduleActivity with the scroll2sync extra
 * set to true. Kind 1 calls loadSchedules(true) on that activity. Any other kind calls
 * refreshData(true) on a DashboardFragment. The owner is cast to match the kind, so a mismatched
 * pair throws ClassCastException.
 */
package info;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import net.jalvovel.jalvovel.ui.notification_settings.NotificationSettingsActivity;
import net.jalvovel.jalvovel.ui.pt_info.PTScheduleActivity;

import ads.mediation.client.KotlinIntrinsics;

import dashboard2.DashboardFragment;

public final class DialogActionListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final Object owner;

    public DialogActionListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;

    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        switch (kind) {
            case 0: {
                // The activity also serves as the Context that starts the new screen.
                Context context = (PTScheduleActivity) this.owner;
                PTScheduleActivity.IntentFactory companion = PTScheduleActivity.factory;
                KotlinIntrinsics.checkNotNullParameter(context, "this$0");
                // Here the dialog closes before the new activity starts; in the other two cases
                // the reload is requested first and the dialog closed after.
                dialog.dismiss();
                Intent intent = new Intent(context, NotificationSettingsActivity.class);
                intent.putExtra("scroll2sync", true);
                context.startActivity(intent);
                return;
            }

            case 1: {
                PTScheduleActivity pTScheduleActivity = (PTScheduleActivity) this.owner;
                PTScheduleActivity.IntentFactory companion = PTScheduleActivity.factory;
                KotlinIntrinsics.checkNotNullParameter(pTScheduleActivity, "this$0");
                pTScheduleActivity.loadSchedules(true);
                dialog.dismiss();
                return;
            }

            // Every kind other than 0 and 1 lands here and expects a DashboardFragment owner.
            default: {
                DashboardFragment dashboardFragment = (DashboardFragment) this.owner;
                DashboardFragment.Companion companion = DashboardFragment.companion;
                KotlinIntrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                dashboardFragment.refreshData(true);
                dialog.dismiss();
                return;
            }
        }
    }
}
