/*
 * Runs the logout API call synchronously as a DataManager.ValidatedCall. It clears the stored
 * token both when a response is validated and when an error resource is requested.
 */
package app.repository;

import java.io.IOException;

import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.data.StatusResponse;

import ads.mediation.client.KotlinIntrinsics;
import http.ApiResponse;

public final class LogoutRequest implements DataManager.ValidatedCall<StatusResponse> {

  public final MeRepository service;
    public LogoutRequest(MeRepository service) {
        this.service = service;
    }

  @Override
  public ApiResponse<StatusResponse> execute() throws IOException {
    ApiResponse<StatusResponse> call = service.apiService.logout().execute();
      KotlinIntrinsics.checkNotNullExpressionValue(
              call, "apiService.logout().execute()");
    return call;
  }

  @Override
  public boolean isValid(StatusResponse response) {
    // The body is not inspected: the token is cleared and the response is accepted as valid.
    service.credentialsStorage.clearToken();
    return true;
  }

  @Override
  public int getErrorResId(String errorBody) {
    KotlinIntrinsics.checkNotNullParameter(errorBody, "errorBody");
    // The token is also cleared on the error path, so the local session ends even when the server
    // rejects the logout. The error body itself is ignored.
    service.credentialsStorage.clearToken();
    return R.string.error_send;
  }
}
