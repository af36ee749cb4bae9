/*
 * Attaches the session's Authorization header to each outgoing request when a token is stored.
 * With no token, the request goes out unchanged.
 */
package data.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the stored access token to every request the app makes to its backend.
 */
public final class AuthInterceptor implements Interceptor {
    public final SessionHolder sessionHolder;

    public AuthInterceptor(SessionHolder sessionHolder) {
        this.sessionHolder = sessionHolder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String authorization = sessionHolder.getAuthorization();
        if (authorization != null) {
            // header() replaces any Authorization value the request already carried rather than
            // adding a second one.
            request = request.newBuilder().header("Authorization", authorization).build();
        }
        return chain.proceed(request);
    }
}
