/*
 * One click listener serves two dialogs, and variant selects which. With variant 0 it dismisses
 * the dialog and finishes the host UseInviteActivity. With any other value it reloads the host
 * PTScheduleActivity's schedules, passing true, and then dismisses the dialog. The host must be
 * the activity type that matches the variant.
 */
package app.invite;

import android.app.Activity;
import android.content.DialogInterface;

import net.jalvovel.jalvovel.ui.invite.UseInviteActivity;
import net.jalvovel.jalvovel.ui.pt_info.PTScheduleActivity;

import ads.mediation.client.KotlinIntrinsics;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final Activity host;

    public DialogButtonListener(Activity host, int variant) {
        this.variant = variant;
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Every value other than 0 falls to the schedule branch, so a mismatched host makes the
        // cast throw ClassCastException.
        switch (this.variant) {
            case 0: {
                Activity activity = (UseInviteActivity) this.host;
                int marker = UseInviteActivity.initMarker;
                KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                // The dialog is dismissed before finish so it does not outlive the closing
                // activity.
                dialog.dismiss();
                activity.finish();
                return;
            }
            default: {
                PTScheduleActivity activity = (PTScheduleActivity) this.host;
                PTScheduleActivity.IntentFactory companion = PTScheduleActivity.factory;
                KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                // The schedule is reloaded before the dialog closes.
                activity.loadSchedules(true);
                dialog.dismiss();
                return;
            }
        }
    }
}
