/*
 * Applies a loaded profile to the edit screen. The observer runs only for kind 12 and casts its
 * target to EditProfileActivity. It also sets that activity's changed and saving fields, which
 * later code on the screen can read.
 */
package observer;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import ads.mediation.client.KotlinIntrinsics;

import app.repository.StatefulData;

import net.jalvovel.jalvovel.data.MeResponse;
import net.jalvovel.jalvovel.entity.Me;
import net.jalvovel.jalvovel.ui.profile.EditProfileActivity;

import text.StringUtils;

/**
 * The profile screen's observer of the loaded profile (kind 12): fills the form and shows the
 * email and password sections only where the account has them.
 */
public final class StateObserver implements Observer {
    public final int kind;
    public final Object target;

    public StateObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // 8 is View.GONE and 0 is View.VISIBLE.
        int gone = 8;
        switch (kind) {
            case 12:
                {
                    EditProfileActivity activity = (EditProfileActivity) this.target;
                    StatefulData update = (StatefulData) value;
                    EditProfileActivity.Companion companion = EditProfileActivity.Companion;
                    KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                    Object data = update.data;
                    // An update without data changes none of the form, the flags or the layouts.
                    if (data != null) {
                        MeResponse response = (MeResponse) data;
                        String email = response.getEmail();
                        // changed is true only for a non-null, non-blank email. For example, "  "
                        // gives false and hides the email layout.
                        activity.changed = !(email == null || StringUtils.isBlank(email));
                        // saving mirrors getHasPassword and decides whether the password layout is
                        // visible.
                        activity.saving = response.getHasPassword();
                        activity.getBinding().setMe(new Me(response.getId(), response.getName(), response.getEmail(), response.getPhone(), response.getHasPassword()));
                        activity.getBinding().emailLayout.setVisibility(activity.changed ? 0 : 8);
                        activity.getBinding().profilePasswordLayout.setVisibility(activity.saving ? 0 : gone);
                    }

                    // A state of 2 shows the errorResId text in a long toast, whether or not data
                    // was present.
                    if (2 == update.state) {
                        Toast.makeText(activity, update.errorResId, 1).show();
                    }
                    return;
                }
            default:
                // Any kind other than 12 throws.
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
