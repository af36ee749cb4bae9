package z2;

import android.content.Intent;

import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;

import app.errors.CallbackManager;

/**
 * The result callback LoginManager registers for its login request: hands the result of
 * Facebook's login activity to Facebook, which reports to the listener.
 */
public final class LoginCallback implements CallbackManager.Callback {
    public final LoginManager loginManager;
    public final FacebookCallback<LoginResult> listener;

    public LoginCallback(LoginManager loginManager, FacebookCallback<LoginResult> listener) {
        this.loginManager = loginManager;
        this.listener = listener;
    }

    @Override
    public boolean onResult(int resultCode, Intent data) {
        // Goes to Facebook's own LoginManager, not the wrapper in loginManager. The SDK passes the
        // outcome on to listener and returns whether it handled the result.
        return com.facebook.login.LoginManager.getInstance().onActivityResult(resultCode, data, listener);
    }
}
