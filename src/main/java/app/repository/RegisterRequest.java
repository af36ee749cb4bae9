/*
 * Submits registration data to the API synchronously as a DataManager.ValidatedCall whose result
 * carries the created id. A response counts as valid when that id is non-empty. Error bodies are
 * mapped to user-facing string resources by matching known phrases.
 */
package app.repository;

import android.text.TextUtils;

import java.io.IOException;

import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.data.CreatedItemResponse;
import net.jalvovel.jalvovel.data.RegisterData;

import ads.mediation.client.KotlinIntrinsics;
import text.StringSplitter;
import http.ApiResponse;

public final class RegisterRequest implements DataManager.ValidatedCall<CreatedItemResponse<String>> {

  public final MeRepository service;
    public final RegisterData registerData;

    public RegisterRequest(MeRepository service, RegisterData registerData) {
        this.service = service;
        this.registerData = registerData;
    }

  @Override
  public ApiResponse<CreatedItemResponse<String>> execute() throws IOException {
    ApiResponse<CreatedItemResponse<String>> call = service.apiService.register(registerData).execute();
    KotlinIntrinsics.checkNotNullExpressionValue(
            call, "apiService.register(registerData).execute()");
    return call;

  }

  @Override
  public boolean isValid(CreatedItemResponse<String> response) {
    // TextUtils.isEmpty treats null as empty, so a null response, a null id and "" all fail
    // validation.
    return !TextUtils.isEmpty(response == null ? null : (String) response.getId());
  }

  @Override
  public int getErrorResId(String errorBody) {
    KotlinIntrinsics.checkNotNullParameter(errorBody, "errorBody");
    int resource;
    // The checks run in order, so a body that StringSplitter.contains matches for both "already
    // registered" and "Failed Validation" gets the email conflict message. Any other body falls
    // back to the general registration error.
    if (StringSplitter.contains(errorBody, "already registered")) {
      resource = R.string.register_error_email_conflict;
    } else if (StringSplitter.contains(errorBody, "Failed Validation")) {
      resource = R.string.register_validation_error;
    } else {
      resource = R.string.register_error_general;
    }
    return resource;
  }
}
