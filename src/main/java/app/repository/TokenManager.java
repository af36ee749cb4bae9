/*
 * Holds the signed-in user's OAuth access token and keeps it current. Reads go to AuthTokenStore,
 * password login runs asynchronously through LoginCallback, and the two refresh methods send a
 * refresh_token grant synchronously. A one-permit semaphore serializes refreshes. lastRefreshTime
 * is written only while that permit is held, which lets a caller that waited behind another
 * refresh reuse a token stored in the last 60 seconds instead of sending its own request.
 */
package app.repository;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import java.util.Objects;
import java.util.concurrent.Semaphore;

import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.data.ErrorResponse;
import net.jalvovel.jalvovel.data.OAuthData;
import net.jalvovel.jalvovel.data.RefreshTokenData;
import net.jalvovel.jalvovel.entity.AccessToken;

import ads.mediation.client.KotlinIntrinsics;
import data.api.ApiService;
import text.StringSplitter;
import http.ApiResponse;
import http.Call;
import http.Callback;
import common.KeyedCheckBox;
import app.util2.ResponseBody;
import social.SocialToken;
import login.LoginController;

public final class TokenManager {

  public final AuthTokenStore storage;
  public final ApiService apiService;
  /**
   * With one permit, only one thread at a time can run the check-and-refresh section of
   * ensureValidToken or refreshAccessToken.
   */
  public final Semaphore refreshLock = new Semaphore(1);
  /**
   * Wall-clock milliseconds of the last successful refresh. It starts at 0, so the first refresh
   * check finds it older than the 60-second window.
   */
  public long lastRefreshTime;

    public TokenManager(AuthTokenStore storage, ApiService apiService) {
        KotlinIntrinsics.checkNotNullParameter(storage, "storage");
        KotlinIntrinsics.checkNotNullParameter(apiService, "apiService");
        this.storage = storage;
        this.apiService = apiService;
    }

  /**
   * getCachedToken and getFreshToken differ only in the flag passed to loadToken. The refresh
   * methods use the false form to find the refresh token, and the true form to decide on reuse and
   * to read the result.
   */
  public AccessToken getCachedToken() {
    return storage.loadToken(false);
  }

  public AccessToken getFreshToken() {return storage.loadToken(true);
  }

  /** getCachedToken, as a Kotlin property read ("value"): non-null while signed in. */
  public AccessToken getValue() {
    return getCachedToken();
  }

    /**
     * Reads the error body as a string. Any exception raised while reading is logged and yields
     * null, which postLoginError turns into the generic login error.
     */
    public static String parseErrorBody(TokenManager tokenManager, ApiResponse<AccessToken> response) {
        Objects.requireNonNull(tokenManager);
        String errorBody = null;
        try {
            ResponseBody body = response.errorBody;
            KotlinIntrinsics.checkNotNull(body);
            errorBody = body.string();
        } catch (Exception e) {
            Log.e("AccessToken", KotlinIntrinsics.stringPlus("Failed to parse error body : ", e.getMessage()));
        }
        return errorBody;
    }

    /**
     * Starts from R.string.login_error. Only a non-empty body that StringSplitter.contains matches
     * against the wrong-password phrase switches it to login_wrong_password. For example, a null
     * body gives StatefulData(4, false, login_error).
     */
    public static void postLoginError(TokenManager tokenManager, MutableLiveData<StatefulData<Boolean>> liveData, String errorBody) {
        Objects.requireNonNull(tokenManager);
        int errorResId =
                R.string.login_error;
        if (!TextUtils.isEmpty(errorBody)) {
            KotlinIntrinsics.checkNotNull(errorBody);
            if (StringSplitter.contains(errorBody, "Invalid username and password combination")) {
                errorResId = R.string.login_wrong_password;
            }
        }
        liveData.postValue(new StatefulData<>(4, false, errorResId));
    }

    // Synchronously checks token and refresh if needed.
    public AccessToken ensureValidToken() {
      // Without a stored token there is nothing to refresh, so null is returned before the lock is
      // touched.
      AccessToken token = storage.loadToken(false);
      if (token == null) {
        return null;
      }
      // Taken before locking. component3 is the value sent as the refresh token in the grant
      // below.
      String refreshToken = token.component3();
      boolean refreshResult = false;
      try {
        // On an interrupt the status is restored and the permit is still taken, so the release
        // below stays balanced.
        refreshLock.acquire();
      } catch (InterruptedException ignore) {
        Thread.currentThread().interrupt();
        refreshLock.acquireUninterruptibly();
      }
      long now = System.currentTimeMillis();
      // A refresh is sent when the last success is at least 60 seconds old, or when
      // loadToken(true) finds nothing. Example: lastRefreshTime 100000 and now 150000 give a
      // threshold of 90000. Since 100000 > 90000 and a token is stored, no request is made.
      long refreshTreshold = now - 60_000;
      if (lastRefreshTime <= refreshTreshold || storage.loadToken(true) == null) {
        RefreshTokenData data = new RefreshTokenData(refreshToken, "refresh_token");
        try {
          ApiResponse<AccessToken> response = apiService.refreshToken(data).execute();
          if (response.isSuccessful()) {
            AccessToken newToken = response.body;
            KotlinIntrinsics.checkNotNull(newToken);
            storage.saveToken(newToken);
            lastRefreshTime = System.currentTimeMillis();
            refreshResult = true;
          } else {
            ErrorResponse errorResponse = ErrorResponse.Companion.fromResponse(response);
            // Only code 400 clears the token. Other error codes leave it stored and refreshResult
            // false, so null is returned.
            if (errorResponse.getCode() == 400) {
              // Refresh token rejected -> clear the stored token
              storage.clearToken();
              // After a 400, LoginController's logOut is also called when SocialToken reports an
              // active session.
              if (SocialToken.Companion.isActive()) {
                  LoginController.getInstance().logOut();
              }
            }
          }
        } catch (Exception e) {
          // Network or parsing failures are logged and leave refreshResult false, so the method
          // returns null.
          Log.e("AccessToken", KotlinIntrinsics.stringPlus("Failed to refresh token : ", e.getMessage()));
        }
      } else {
        // previous refresh successful, new token already stored -> return!
          refreshResult = true;
      }
      refreshLock.release();
      // Null is returned both for a failed refresh and for a missing token, even if the old token
      // is still stored after a failure.
      AccessToken token2 =  refreshResult ? storage.loadToken(true) : null;
      return token2;
    }

    /**
     * Works like ensureValidToken but reports the outcome as a KeyedCheckBox of a token and an
     * ErrorResponse, exactly one of which is set. No stored token gives (null, 400 "not
     * authenticated"). A server rejection gives (null, the parsed error), and an exception gives
     * (null, 500 "unknown").
     */
    public KeyedCheckBox<AccessToken, ErrorResponse> refreshAccessToken() {
      AccessToken token = storage.loadToken(false);
      if (token == null) {
        return new KeyedCheckBox<>(null, new ErrorResponse(400, "not authenticated"));
      }
      String refreshToken = token.component3();
      try {
        refreshLock.acquire();
      } catch (InterruptedException ignore) {
        Thread.currentThread().interrupt();
        refreshLock.acquireUninterruptibly();
      }
      long now = System.currentTimeMillis();
      long refreshTreshold = now - 60_000;
      // Unlike ensureValidToken, a recent refresh is reused only if loadToken(true) also returns a
      // token. Otherwise the code falls through and refreshes anyway.
      if (lastRefreshTime > refreshTreshold) {
        // previous refresh successful, new token already stored -> return
        AccessToken newToken = storage.loadToken(true);
        if (newToken != null) {
          // Each early return releases the permit itself, balancing the single acquire above.
          refreshLock.release();
          return new KeyedCheckBox<>(newToken, null);
        }
      }
      RefreshTokenData data = new RefreshTokenData(refreshToken, "refresh_token");
      try {
        ApiResponse<AccessToken> response = apiService.refreshToken(data).execute();
        if (response.isSuccessful()) {
          AccessToken newToken = response.body;
          KotlinIntrinsics.checkNotNull(newToken);
          storage.saveToken(newToken);
          lastRefreshTime = System.currentTimeMillis();
          refreshLock.release();
          return new KeyedCheckBox<>(newToken, null);
        } else {
          ErrorResponse errorResponse = ErrorResponse.Companion.fromResponse(response);
          // Here a 400 only clears the token. No social logout happens, unlike ensureValidToken.
          if (errorResponse.getCode() == 400) {
            // Refresh token rejected -> clear the stored token
            storage.clearToken();
          }
          refreshLock.release();
          return new KeyedCheckBox<>(null, errorResponse);
        }
      } catch (Exception e) {
        Log.e("AccessToken", KotlinIntrinsics.stringPlus("Failed to refresh token : ", e.getMessage()));
      }
      // Reached only after the catch logs an exception, since both branches of the try return. The
      // permit is released here for that path.
      refreshLock.release();
      return new KeyedCheckBox<>(null, new ErrorResponse(500, "unknown"));
    }

  /**
   * setValue sets state 3 at once, so this must run on the main thread. It then enqueues a
   * password grant, and LoginCallback posts its result as state 0 or 4.
   */
  public void login(final MutableLiveData<StatefulData<Boolean>> liveData, final String username,
                    final String password) {
      KotlinIntrinsics.checkNotNullParameter(liveData, "liveData");
      liveData.setValue(new StatefulData<>(3, false, -1));
      OAuthData data = new OAuthData(username, password, "password");
      apiService.requestOAuthToken(data).enqueue(new LoginCallback(this, liveData));

  }

}
