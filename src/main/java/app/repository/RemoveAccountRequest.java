/*
 * Issues the remove-account API call synchronously as a DataManager.ValidatedCall. isValid accepts
 * any response, including null, and every error body maps to R.string.error_send. Unlike
 * LogoutRequest, no stored token is cleared here.
 */
package app.repository;

import java.io.IOException;

import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.data.StatusResponse;

import ads.mediation.client.KotlinIntrinsics;
import http.ApiResponse;

public final class RemoveAccountRequest implements DataManager.ValidatedCall<StatusResponse> {

  public final MeRepository service;

  public RemoveAccountRequest(MeRepository service) {
    this.service = service;
  }

  @Override
  public ApiResponse<StatusResponse> execute() throws IOException {
    ApiResponse<StatusResponse> call = service.apiService.removeAccount().execute();
      KotlinIntrinsics.checkNotNullExpressionValue(
              call, "apiService.removeAccount().execute()");
    return call;
  }

  @Override
  public boolean isValid(StatusResponse response) {
    return true;
  }

  @Override
  public int getErrorResId(String errorBody) {
    KotlinIntrinsics.checkNotNullParameter(errorBody, "errorBody");
    return R.string.error_send;
  }
}
