/*
 * Dialog click handler with no state that closes its dialog on any button; the pressed button's id
 * is ignored. It is shared through the one INSTANCE constant.
 */
package profile;

import android.content.DialogInterface;

import net.jalvovel.jalvovel.ui.profile.EditProfileActivity;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        EditProfileActivity.Companion companion = EditProfileActivity.DEFAULT_INDEX;
        dialogInterface.dismiss();
    }
}
