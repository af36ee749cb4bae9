/*
 * One observer class serves two screens: kind chooses which code runs, and target is cast to that
 * kind's activity. Any other kind throws IllegalArgumentException. Kind 6 reacts to each state,
 * and when data is true it signs in with the credentials held by the view model. Kind 7 only
 * finishes its activity.
 */
package o3;

import android.app.Activity;

import androidx.lifecycle.Observer;

import ads.mediation.client.KotlinIntrinsics;

import app.invite.SessionViewModel;
import app.repository.StatefulData;
import app.util.DialogUtil;

import kotlin.Pair;

import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.ui.invite.FillProfileActivity;
import net.jalvovel.jalvovel.ui.login.LoginActivity;

/**
 * Observers of two sign-in screens, picked by kind: 6 follows the invite being used on the
 * profile form and then signs in with the new credentials; 7 closes the email sign-in screen once
 * the signed-in user's profile has loaded (or failed to).
 */
public final class IndexedObserver implements Observer {
    /**
     * Fixed at construction. It must be 6 or 7, or onChanged throws.
     */
    public final int kind;
    /**
     * Must be a FillProfileActivity for kind 6 and a LoginActivity for kind 7, or the cast fails.
     */
    public final Object target;

    public IndexedObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        Integer state2 = 2;
        boolean enabled = true;
        switch (kind) {
            case 6:
                {
                    FillProfileActivity activity = (FillProfileActivity) this.target;
                    StatefulData update = (StatefulData) value;
                    KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                    // The button is disabled only while the state is 3; every other state enables
                    // it again.
                    activity.getBinding().submitButton.setEnabled(update.state == 3 ? false : enabled);
                    if (4 == update.state) {
                        DialogUtil dialogUtil = activity.dialogUtil;
                        if (dialogUtil == null) {
                            // This call throws, so the line after it is never reached.
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("dialogUtil");
                            throw null;
                        }

                        // The message text comes from the update's errorResId.
                        dialogUtil.showMessageDialog(activity, R.string.error, activity.getString(update.errorResId));
                    } else if ((Boolean) update.data) {
                        // Reached when the state is not 4 and the data is true.
                        SessionViewModel viewModel = activity.getViewModel();
                        Pair<String, String> lastResult = viewModel.credentials;
                        String second = "";
                        String first;
                        // A missing credential pair or a null part is passed on as an empty
                        // string.
                        if (lastResult == null || (first = lastResult.getFirst()) == null) {
                            first = "";
                        }

                        if (lastResult != null) {
                            String secondValue = lastResult.getSecond();
                            if (secondValue != null) {
                                second = secondValue;
                            }
                        }

                        // The login goes through the view model's token repository and reports to
                        // its logoutState.
                        viewModel.accessTokenRepo.login(viewModel.logoutState, first, second);
                    }
                    return;
                }
            case 7:
                {
                    Activity activity = (LoginActivity) this.target;
                    StatefulData update = (StatefulData) value;
                    KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                    // The activity finishes when the state is 2 or when data is present, whichever
                    // comes first.
                    if (state2.equals(update.state) || update.data != null) {
                        activity.finish();
                    }
                    return;
                }
            default:
                // The message names the unknown kind.
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
