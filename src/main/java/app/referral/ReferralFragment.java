/*
 * Opens a referral dialog in a Chrome custom tab and returns its outcome to the host activity. The
 * launch stores a fresh challenge and the Chrome package on the shared ReferralHelper. The
 * activity result later compares that challenge with the returned state. Both paths finish the
 * activity through the helper.
 */
package app.referral;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.CustomTabMainActivity;

import errors.ActionUris;
import errors.CustomTabHelper;
import errors.UrlUtils;

import prefetch.Prefetcher;

import sdk.FacebookSdk;

public class ReferralFragment extends Fragment {

    public ReferralHelper helper;

    /**
     * Creates the ReferralHelper for this fragment.
     */
    @Override
    public final void p0(final Bundle savedInstanceState) {
        super.p0(savedInstanceState);
        helper = new ReferralHelper(this);
    }

    /**
     * Opens the referral dialog in a Chrome custom tab, or finishes with an error
     * when the tab cannot be started.
     */
    @Override
    public final void z0() {
        // started turns false when the activity is missing, INTERNET is not granted, or no Chrome
        // package is found; each case finishes with code 0 and an error message.
        boolean started = true;
        Z = true;
        final ReferralHelper helper = this.helper;
        // checkCallingOrSelfPermission returns 0 when the permission is granted.
        if (helper.fragment.Q() != null && helper.fragment.Q().checkCallingOrSelfPermission("android.permission.INTERNET") == 0) {
            // The lookup result is cached on the helper, so later launches repeat it only while it
            // stays null.
            if (helper.chromePackage == null) {
                helper.chromePackage = CustomTabHelper.findChromePackage();
            }
            if (helper.chromePackage != null) {
                final Bundle bundle = new Bundle();
                // Each launch gets a new challenge, sent as state and checked when the tab
                // returns.
                helper.challenge = UrlUtils.newChallenge();
                bundle.putString("redirect_uri", CustomTabHelper.redirectUri(ReferralHelper.getRedirectUri()));
                bundle.putString("app_id", FacebookSdk.c());
                bundle.putString("state", helper.challenge);
                if (FacebookSdk.l) {
                    Prefetcher.prefetch(ActionUris.forAction("share_referral", bundle));
                }
                final Intent intent = new Intent(helper.fragment.Q(), CustomTabMainActivity.class);
                intent.putExtra("CustomTabMainActivity.extra_action", "share_referral");
                intent.putExtra("CustomTabMainActivity.extra_params", bundle);
                if (helper.chromePackage == null) {
                    helper.chromePackage = CustomTabHelper.findChromePackage();
                }
                intent.putExtra("CustomTabMainActivity.extra_chromePackage", helper.chromePackage);
                // Request code 1 is the only one onActivityResult acts on.
                helper.fragment.startActivityForResult(intent, 1);
            } else {
                started = false;
            }
        } else {
            started = false;
        }
        if (!started) {
            final Intent intent = new Intent();
            intent.putExtra("error_message", "Failed to open Referral dialog: Chrome custom tab could not be started. Please make sure internet permission is granted and Chrome is installed");
            helper.finishWithResult(0, intent);
        }
    }

    @Override
    public final void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        final ReferralHelper helper = this.helper;
        boolean valid = true;
        // Results for any other request code are ignored and the activity is not finished.
        if (requestCode == 1) {
            if (data != null) {
                final String url = data.getStringExtra("CustomTabMainActivity.extra_url");
                // Only URLs under the app's redirect URI are parsed; others, and a null data
                // intent, pass through with the original result code.
                if (url != null && url.startsWith(CustomTabHelper.redirectUri(ReferralHelper.getRedirectUri()))) {
                    final Bundle bundle = UrlUtils.parseUrlQuery(Uri.parse(url).getQuery());
                    // With no stored challenge the check is skipped and valid stays true; the
                    // challenge is cleared after one comparison so it cannot match twice.
                    if (helper.challenge != null) {
                        final String state = bundle.getString("state");
                        valid = helper.challenge.equals(state);
                        helper.challenge = null;
                    }
                    if (valid) {
                        data.putExtras(bundle);
                    } else {
                        // A mismatched or missing state changes the result to code 0 and adds an
                        // error instead of the query values.
                        resultCode = 0;
                        data.putExtra("error_message", "The referral response was missing a valid challenge string.");
                    }
                }
            }
            helper.finishWithResult(resultCode, data);
        }
    }

}
