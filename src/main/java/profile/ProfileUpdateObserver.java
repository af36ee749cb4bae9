/*
 * Observer for two StatefulData<Boolean> streams of EditProfileActivity, chosen by kind. Kind 0
 * swaps the account and logout buttons for a progress view and disables the account button while
 * state is 3. On success it logs out through LoginController when SocialToken reports an active
 * session, then restarts MainActivity in a cleared task. Any other kind swaps the save button and
 * shows a profile-saved toast on success. In either branch, state 4 shows an error dialog instead.
 */
package profile;

import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import social.SocialToken;

import ads.mediation.client.KotlinIntrinsics;

import app.repository.StatefulData;

import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.ui.main.MainActivity;
import net.jalvovel.jalvovel.ui.profile.EditProfileActivity;

import login.LoginController;

public final class ProfileUpdateObserver implements Observer {
    public final int kind;

    public final EditProfileActivity activity;

    public ProfileUpdateObserver(EditProfileActivity editProfileActivity, int kind) {
        this.kind = kind;
        this.activity = editProfileActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int kind = this.kind;
        boolean enabledWhileLoading = false;
        switch (kind) {
            case 0:
                EditProfileActivity editProfileActivity = this.activity;
                StatefulData<Boolean> statefulData = (StatefulData) obj;
                EditProfileActivity.Companion companion = EditProfileActivity.DEFAULT_INDEX;
                KotlinIntrinsics.checkNotNullParameter(editProfileActivity, "this$0");
                // State 3 hides both buttons behind the progress view (8 is View.GONE, 0 is
                // View.VISIBLE); any other state shows them again.
                if (statefulData.state == 3) {
                    editProfileActivity.getBinding().accountButton.setVisibility(8);
                    editProfileActivity.getBinding().logoutButton.setVisibility(8);
                    editProfileActivity.getBinding().accountProgress.setVisibility(0);
                } else {
                    editProfileActivity.getBinding().accountProgress.setVisibility(8);
                    editProfileActivity.getBinding().accountButton.setVisibility(0);
                    editProfileActivity.getBinding().logoutButton.setVisibility(0);
                }
                // enabledWhileLoading is never set true, so the button is disabled exactly while
                // state is 3.
                editProfileActivity.getBinding().accountButton.setEnabled(statefulData.state != 3 ? true : enabledWhileLoading);
                if (4 == statefulData.state) {
                    editProfileActivity.getDialogUtil().showMessage(editProfileActivity, R.string.error, editProfileActivity.getString(statefulData.errorResId));
                } else if (statefulData.data.booleanValue()) {
                    // The LoginController logout runs only when SocialToken reports active, and it
                    // runs before the new activity starts.
                    if (SocialToken.Companion.isActive()) {
                        LoginController.getInstance().logOut();
                    }
                    Intent intent = new Intent(editProfileActivity, (Class<?>) MainActivity.class);
                    // MainActivity starts in a fresh task and the current back stack is cleared.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    editProfileActivity.startActivity(intent);
                }
                break;
            default:
                EditProfileActivity editProfileActivity2 = this.activity;
                StatefulData<Boolean> statefulData2 = (StatefulData) obj;
                EditProfileActivity.Companion companion2 = EditProfileActivity.DEFAULT_INDEX;
                KotlinIntrinsics.checkNotNullParameter(editProfileActivity2, "this$0");
                // The same swap for the save button and its progress view.
                if (statefulData2.state == 3) {
                    editProfileActivity2.getBinding().saveButton.setVisibility(8);
                    editProfileActivity2.getBinding().saveProgress.setVisibility(0);
                } else {
                    editProfileActivity2.getBinding().saveProgress.setVisibility(8);
                    editProfileActivity2.getBinding().saveButton.setVisibility(0);
                }
                // Equivalent to state == 4; data is unboxed only when this fails, and must then be
                // non-null.
                if (Integer.valueOf(4).equals(Integer.valueOf(statefulData2.state))) {
                    editProfileActivity2.getDialogUtil().showMessage(editProfileActivity2, R.string.error, editProfileActivity2.getString(statefulData2.errorResId));
                } else if (statefulData2.data.booleanValue()) {
                    // Duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText(editProfileActivity2, R.string.profile_saved, 1).show();
                }
                break;
        }
    }
}
