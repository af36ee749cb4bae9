/*
 * Keeps the challenge and Chrome package shared between a referral launch and its result, and
 * finishes the host activity.
 */
package app.referral;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import sdk.FacebookSdk;

public final class ReferralHelper {
    public Fragment fragment;
    public String challenge;
    public String chromePackage;

    public ReferralHelper(final Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Finish referral activity by returning result
     *
     * @param resultCode response code of the referral
     * @param intent     result data
     */
    public final void finishWithResult(final int resultCode, final Intent intent) {
        // Does nothing unless fragment.j0() is true and an activity is attached, so a result can
        // be dropped silently.
        if (fragment.j0()) {
            final Activity activity = fragment.Q();
            if (activity != null) {
                activity.setResult(resultCode, intent);
                activity.finish();
            }
        }
    }

    public static String getRedirectUri() {
        return "fb" + FacebookSdk.c() + "://authorize";
    }

}
