/*
 * Keeps one access token and its details in a private SharedPreferences file and rebuilds it on
 * demand. saveToken turns the token's relative lifetime into an absolute expiry in epoch seconds.
 * loadToken compares that expiry with the current second and can drop an expired token. clearToken
 * wipes the whole file.
 */
package app.repository;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import net.jalvovel.jalvovel.entity.AccessToken;

public final class AuthTokenStore {

    public final Context context;

    public final String prefsName = "auth.pref";
    public final String tokenKey = "token";
    public final String tokenTypeKey = "tokenType";
    public final String refreshTokenKey = "refreshToken";
    public final String expiresAtKey = "expiresAt";
    public final String deviceRegisteredKey = "deviceRegistered";

    public AuthTokenStore(final Context context) {
        super();

        this.context = context;
    }

    /**
     * Returns null when no token is stored or the stored one is empty. A missing expiry reads as
     * 0, so such a token counts as expired. With stripExpired false, an expired token is still
     * returned.
     */
    public final AccessToken loadToken(final boolean stripExpired) {
        final SharedPreferences prefs = context.getSharedPreferences(prefsName, 0);

        final String token = prefs.getString(tokenKey, null);
        if (token == null) {
            return null;
        }

        if (!TextUtils.isEmpty(token)) {
            final long expiresAt = prefs.getLong(expiresAtKey, 0);

            final boolean expired = (System.currentTimeMillis() / 1000) > expiresAt;
            if (expired && stripExpired) {
                return null;
            }

            final String tokenType = prefs.getString(tokenTypeKey, null);
            final String refreshToken = prefs.getString(refreshTokenKey, null);
            // A missing token type or refresh token becomes an empty string.
            return new AccessToken(token, (tokenType != null ? tokenType : ""), (refreshToken != null ? refreshToken : ""), expiresAt);
        }
        return null;
    }

    public final void saveToken(final AccessToken token) {
        final long time = System.currentTimeMillis() / 1000;
        // Example: with now at 1000 s and a lifetime of 3600, the stored expiry is 4590.
        final long expiresAt = time + token.getExpiresIn() - 10; // 10s slack

        // commit writes synchronously, so a loadToken that follows sees the new values.
        context.getSharedPreferences( prefsName, 0 ).edit()
                .putString( tokenKey, token.getToken())
                .putString( tokenTypeKey, token.getTokenType())
                .putString( refreshTokenKey, token.getRefreshToken())
                .putLong( expiresAtKey, expiresAt ).commit();
    }

    public final void clearToken() {
        // clear removes every key in the file, not only the token keys, and apply writes in the
        // background.
        context.getSharedPreferences(prefsName, 0).edit().clear().apply();
    }

}
