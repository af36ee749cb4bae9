/*
 * Closes a dialog when any button is pressed; both shared instances, kind 0 and kind 1, do nothing
 * else.
 */
package info;

import android.content.DialogInterface;

import net.jalvovel.jalvovel.ui.pt_info.PTScheduleActivity;

import app.dialog.NumberPickerFragment;

public final class DialogDismissListener implements DialogInterface.OnClickListener {

    /**
     * Despite the second instance's name, onClick takes the same dismiss-only action for both
     * instances.
     */
    public static final DialogDismissListener dismissOnly = new DialogDismissListener(0);
    public static final DialogDismissListener dismissAndOpenChat = new DialogDismissListener(1);

    public final int kind;

    public DialogDismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int whichButton) {
        switch (kind) {
            case 0: {
                PTScheduleActivity.IntentFactory companion = PTScheduleActivity.factory;

                dialog.dismiss();
                return;

            }

            // Any kind other than 0 takes this branch, which also only dismisses the dialog.
            default: {
                NumberPickerFragment.Companion companion = NumberPickerFragment.Companion;

                dialog.dismiss();
                return;
            }
        }
    }
}
