package c2;

import com.facebook.FacebookSdk;

/**
 * FacebookSdk under the name the sign-in screen checks before it touches the Facebook login.
 */
public final class Sdk {
    public static final Sdk instance = new Sdk();

    private Sdk() {
    }

    /** FacebookSdk.isInitialized */
    public boolean isReady() {
        // Checked first because most FacebookSdk calls throw before the SDK is initialized.
        return FacebookSdk.isInitialized();
    }
}
