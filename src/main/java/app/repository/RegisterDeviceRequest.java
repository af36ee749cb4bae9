/*
 * Sends device registration data to the API synchronously as a DataManager.ValidatedCall. A
 * response is valid only when its status equals "ok". In that case, the id and token given to the
 * constructor are written as one string into the token store's shared preferences. Every error
 * body maps to R.string.error_send.
 */
package app.repository;

import java.io.IOException;
import java.util.Objects;

import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.data.RegisterDeviceData;
import net.jalvovel.jalvovel.data.StatusResponse;

import ads.mediation.client.KotlinIntrinsics;
import http.ApiResponse;

public final class RegisterDeviceRequest implements DataManager.ValidatedCall<StatusResponse> {

  public final MeRepository service;
  public final RegisterDeviceData request;
  public final String id;
  public final String token;

  public RegisterDeviceRequest(
      MeRepository service, RegisterDeviceData request, String id, String token) {
    this.service = service;
    this.request = request;
    this.id = id;
    this.token = token;
  }

  @Override
  public ApiResponse<StatusResponse> execute() throws IOException {
    ApiResponse<StatusResponse> call = service.apiService.registerDevice(request).execute();
      KotlinIntrinsics.checkNotNullExpressionValue(
              call, "apiService.registerDevice(request).execute()");
    return call;
  }

  @Override
  public boolean isValid(StatusResponse response) {
    // A null response gives a null status, and "ok".equals(null) is false, so nothing is written.
    // A status of "OK" also fails, because equals is case sensitive.
    boolean success = "ok".equals(response == null ? null : response.getStatus());
    if (success) {
      AuthTokenStore storage = service.credentialsStorage;
      String id = this.id;
      KotlinIntrinsics.checkNotNullExpressionValue(id, "id");
      String token = this.token;
      KotlinIntrinsics.checkNotNullExpressionValue(token, "token");
      // The write below uses mode 0 (MODE_PRIVATE) and commit, which persists synchronously before
      // isValid returns. The two values are joined with no separator, so id "d1" and token "t9"
      // are stored as "d1t9".
      Objects.requireNonNull(storage);
      // remember the registered device as id followed by token
      storage.context.getSharedPreferences(storage.prefsName, 0).edit()
          .putString(storage.deviceRegisteredKey, KotlinIntrinsics.stringPlus(id, token)).commit();

    }
    return success;
  }

  @Override
  public int getErrorResId(String errorBody) {
    KotlinIntrinsics.checkNotNullParameter(errorBody, "errorBody");
    return R.string.error_send;
  }
}
