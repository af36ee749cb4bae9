package social;

import com.facebook.AccessToken;

/**
 * Facebook's AccessToken under the name TokenManager uses: Companion.isActive() tells whether a
 * Facebook session is open.
 */
public final class SocialToken {
    public static final Companion Companion = new Companion();

    private SocialToken() {
    }

    public static final class Companion {
        public boolean isActive() {
            // Asks the SDK on every call, so the answer is never cached here.
            return AccessToken.isCurrentAccessTokenActive();
        }
    }
}
