package data.api;

import app.repository.AuthTokenStore;
import net.jalvovel.jalvovel.entity.AccessToken;

/**
 * Gives the HTTP layer the signed-in user's credentials from the token store.
 */
public final class SessionHolder {
    public final AuthTokenStore storage;

    public SessionHolder(AuthTokenStore storage) {
        this.storage = storage;
    }

    /**
     * The Authorization header value, "&lt;tokenType&gt; &lt;token&gt;", or null when nobody is signed
     * in. An expired token is still sent, so the server answers 401 and the caller refreshes it.
     */
    public String getAuthorization() {
        // Read from the store on every request, so a new token applies from the next call.
        AccessToken token = storage.loadToken(false);
        if (token == null) {
            return null;
        }
        // E.g. type "Bearer" and token "abc" give "Bearer abc"; the type is sent as stored.
        return token.getTokenType() + " " + token.getToken();
    }
}
