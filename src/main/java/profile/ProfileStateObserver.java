/*
 * One Observer type serves two StatefulData<Boolean> streams of EditProfileActivity, chosen by
 * kind. Kind 0 drives the account and logout buttons and, on success, starts the view model's
 * logout through observePasswordState. Any other kind drives the password button and shows a toast
 * on success. State 3 shows a progress view, and state 4 shows an error dialog built from
 * errorResId.
 */
package profile;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import ads.mediation.client.KotlinIntrinsics;

import app.repository.StatefulData;

import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.ui.profile.EditProfileActivity;

public final class ProfileStateObserver implements Observer {
    /**
     * 0 selects the account branch; every other value selects the password branch.
     */
    public final int kind;

    public final EditProfileActivity activity;

    public ProfileStateObserver(EditProfileActivity editProfileActivity, int kind) {
        this.kind = kind;
        this.activity = editProfileActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                EditProfileActivity editProfileActivity = this.activity;
                StatefulData<Boolean> statefulData = (StatefulData) obj;
                EditProfileActivity.Companion companion = EditProfileActivity.DEFAULT_INDEX;
                KotlinIntrinsics.checkNotNullParameter(editProfileActivity, "this$0");
                // State 3 swaps the account's two buttons for the progress view (8 is View.GONE, 0
                // is View.VISIBLE). Any other state restores the buttons.
                if (statefulData.state == 3) {
                    editProfileActivity.getBinding().accountButton.setVisibility(8);
                    editProfileActivity.getBinding().logoutButton.setVisibility(8);
                    editProfileActivity.getBinding().accountProgress.setVisibility(0);
                } else {
                    editProfileActivity.getBinding().accountProgress.setVisibility(8);
                    editProfileActivity.getBinding().accountButton.setVisibility(0);
                    editProfileActivity.getBinding().logoutButton.setVisibility(0);
                }
                // State 4 takes precedence: the error dialog is shown and data is not read.
                // Otherwise data is unboxed, so it must be non-null. True triggers the logout
                // request, and false does nothing.
                if (4 == statefulData.state) {
                    // errorResId is passed to getString, so it must be a valid string resource
                    // whenever state is 4.
                    editProfileActivity.getDialogUtil().showMessage(editProfileActivity, R.string.error, editProfileActivity.getString(statefulData.errorResId));
                    break;
                } else if (statefulData.data.booleanValue()) {
                    editProfileActivity.getViewModel().observePasswordState();
                    break;
                }
                break;
            default:
                EditProfileActivity editProfileActivity2 = this.activity;
                StatefulData<Boolean> statefulData2 = (StatefulData) obj;
                EditProfileActivity.Companion companion2 = EditProfileActivity.DEFAULT_INDEX;
                KotlinIntrinsics.checkNotNullParameter(editProfileActivity2, "this$0");
                // The same swap as the account branch, with the password's one button.
                if (statefulData2.state == 3) {
                    editProfileActivity2.getBinding().passwordButton.setVisibility(8);
                    editProfileActivity2.getBinding().passwordProgress.setVisibility(0);
                } else {
                    editProfileActivity2.getBinding().passwordProgress.setVisibility(8);
                    editProfileActivity2.getBinding().passwordButton.setVisibility(0);
                }
                // As in the account branch, the error dialog takes precedence, and data is read
                // only when state is not 4; it must then be non-null.
                if (4 == statefulData2.state) {
                    editProfileActivity2.getDialogUtil().showMessage(editProfileActivity2, R.string.error, editProfileActivity2.getString(statefulData2.errorResId));
                    break;
                } else if (statefulData2.data.booleanValue()) {
                    // Duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText(editProfileActivity2, R.string.password_updated, 1).show();
                    break;
                }
                break;
        }
    }
}
