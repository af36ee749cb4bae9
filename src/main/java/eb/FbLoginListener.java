package eb;

import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

import ads.mediation.client.KotlinIntrinsics;

import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.ui.login_with_fb.LoginWithFBActivity;

/**
 * Facebook's answer to the sign-in screen's Facebook login: the token goes to the server's social
 * grant; a failure is shown, a cancel changes nothing.
 */
public final class FbLoginListener implements FacebookCallback<LoginResult> {
    public final LoginWithFBActivity activity;

    public FbLoginListener(LoginWithFBActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(LoginResult result) {
        KotlinIntrinsics.checkNotNullParameter(result, "result");
        AccessToken token = result.getAccessToken();
        // Only the Facebook user id is logged here, not the token.
        Log.d("Login", KotlinIntrinsics.stringPlus("facebookAccessToken:", token.getUserId()));
        // Set before the view model call, as for Google: a new account may still need a phone.
        activity.isSignup = true;
        // The user id and the token go together; the server's social grant picks the account.
        activity.getViewModel().loginWithFacebook(token.getUserId(), token.getToken());
        // Logged on every Facebook success, before the server has answered the token request.
        activity.logSignUpEvent("Facebook");
    }

    @Override
    public void onCancel() {
        // A cancel only logs: no dialog, no server call, and isSignup keeps its previous value.
        Log.d("Login", "facebook:onCancel");
    }

    @Override
    public void onError(FacebookException error) {
        KotlinIntrinsics.checkNotNullParameter(error, "error");
        Log.w("Login", "facebook:onError", error);
        // An error also leaves isSignup unchanged and makes no server call.
        activity.getDialogUtil().showMessageDialog(activity, R.string.error, activity.getString(R.string.login_error));
    }
}
