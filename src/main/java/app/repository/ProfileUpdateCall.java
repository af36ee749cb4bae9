/*
 * Sends edited profile data to the server as a validated DataManager call that reaches the API
 * service through a MeRepository. isValid() accepts only a status of "ok". getErrorResId() turns
 * the server's error text into a message resource and singles out an email address that is already
 * in use.
 */
package app.repository;

import java.io.IOException;

import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.data.ProfileData;
import net.jalvovel.jalvovel.data.StatusResponse;

import ads.mediation.client.KotlinIntrinsics;
import network.ApiResponse;
import text.StringSplitter;

public final class ProfileUpdateCall implements DataManager.ValidatedCall {
  public final MeRepository apiHolder;

  public final ProfileData profileData;

  public ProfileUpdateCall(MeRepository apiHolder, ProfileData profileData) {
    super();
    this.apiHolder = apiHolder;
    this.profileData = profileData;
  }

  @Override public ApiResponse<StatusResponse> execute() throws IOException {
    ApiResponse<StatusResponse> resp = apiHolder.apiService.updateMe(profileData).execute();
    KotlinIntrinsics.checkNotNullExpressionValue(
        resp,"apiService.sendMe(profileData).execute()"
    );
    return resp;
  }

  @Override public boolean isValid(Object response) {
    StatusResponse data = (StatusResponse) response;
    // Comparing from the literal side makes a null body and a null status both count as failure
    // without a separate check.
    return "ok".equals(data==null ?null : data.getStatus());
  }

  @Override public int getErrorResId(String errorBody) {
    KotlinIntrinsics.checkNotNullParameter(errorBody, "errorBody");
    // Example: when StringSplitter.contains finds "email is in use" in the body, the result is the
    // email-in-use string. Any other text gets the generic send error.
    return (StringSplitter.contains(errorBody,"email is in use")) ?
        R.string.edit_profile_error_email_in_use : R.string.error_send;
  }
}
