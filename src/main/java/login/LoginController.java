package login;

import com.facebook.login.LoginManager;

/**
 * Facebook's LoginManager under the name TokenManager uses.
 */
public final class LoginController {
    private LoginController() {
    }

    /**
     * One process-wide LoginManager, so every call returns the same instance.
     */
    public static LoginManager getInstance() {
        return LoginManager.getInstance();
    }
}
