package z2;

/**
 * Facebook's LoginManager under the name the sign-in screen uses. Facebook's own instance is
 * asked for only when it is used, so that the screen opens while the Facebook SDK is not set up.
 */
public final class LoginManager {
    /**
     * Creating this wrapper touches nothing in the Facebook SDK.
     */
    private static final LoginManager INSTANCE = new LoginManager();

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /** Ends the Facebook session. */
    public void logOut() {
        // Facebook's instance is fetched here, when it is used.
        com.facebook.login.LoginManager.getInstance().logOut();
    }
}
