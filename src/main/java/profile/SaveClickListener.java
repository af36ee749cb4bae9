/*
 * Dialog click handler bound to one EditProfileActivity. Any button press calls
 * observePasswordState on the activity's view model, which clears the repository and runs the
 * logout request. The pressed button's id is ignored.
 */
package profile;

import android.content.DialogInterface;

import ads.mediation.client.KotlinIntrinsics;

import net.jalvovel.jalvovel.ui.profile.EditProfileActivity;

public final class SaveClickListener implements DialogInterface.OnClickListener {

    /**
     * The activity whose view model receives the call.
     */
    public final EditProfileActivity activity;

    public SaveClickListener(EditProfileActivity editProfileActivity) {
        this.activity = editProfileActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        EditProfileActivity editProfileActivity = this.activity;
        EditProfileActivity.Companion companion = EditProfileActivity.DEFAULT_INDEX;
        KotlinIntrinsics.checkNotNullParameter(editProfileActivity, "this$0");
        editProfileActivity.getViewModel().observePasswordState();
    }
}
