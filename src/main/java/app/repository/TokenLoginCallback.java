/*
 * Handles the asynchronous result of a token request with the same steps as LoginCallback. On
 * success, the returned AccessToken is saved through the token manager's storage and state 0 is
 * posted with true. On an unsuccessful response, the parsed error body goes to
 * TokenManager.postLoginError. On a transport failure, the exception message goes there instead.
 * Either way, the error path posts state 4 with false and a string resource.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;

import net.jalvovel.jalvovel.entity.AccessToken;

import ads.mediation.client.KotlinIntrinsics;
import http.ApiResponse;
import http.Call;
import http.Callback;

public final class TokenLoginCallback implements Callback<AccessToken> {

    public final TokenManager tokenManager;
    public final MutableLiveData<StatefulData<Boolean>> liveData;

    public TokenLoginCallback(TokenManager tokenManager, MutableLiveData<StatefulData<Boolean>> liveData) {
        this.tokenManager = tokenManager;
        this.liveData = liveData;
    }

  @Override
  public void onResponse(Call<AccessToken> call, ApiResponse<AccessToken> response) {
      KotlinIntrinsics.checkNotNullParameter(call, "call");
      KotlinIntrinsics.checkNotNullParameter(response, "response");
    if (response.isSuccessful()) {
      AuthTokenStore storage = this.tokenManager.storage;
      AccessToken token = response.body;
      KotlinIntrinsics.checkNotNull(token);
      storage.saveToken(token);
        liveData.postValue(new StatefulData<>(0, true, -1));
    } else {
        TokenManager.postLoginError(tokenManager, liveData,
                TokenManager.parseErrorBody(tokenManager, response));
    }
  }


  @Override
  public void onFailure(Call<AccessToken> call, Throwable t) {
      KotlinIntrinsics.checkNotNullParameter(call, "call");
      KotlinIntrinsics.checkNotNullParameter(t, "t");
      TokenManager.postLoginError(tokenManager, liveData,
              t.getMessage());
  }
}
