/*
 * Sends the user's phone number to the server, wrapped in a PhoneData request, as a one-shot
 * DataManager call that reaches the API service through a MeRepository. The status reply is
 * returned unvalidated, and no local data is changed.
 */
package app.repository;

import java.io.IOException;

import net.jalvovel.jalvovel.data.PhoneData;
import net.jalvovel.jalvovel.data.StatusResponse;

import ads.mediation.client.KotlinIntrinsics;
import network.ApiResponse;

public final class SendPhoneCall implements DataManager.SimpleCall<StatusResponse> {
  public final String phoneNumber;

  public final MeRepository apiHolder;

  public SendPhoneCall(String phoneNumber, MeRepository apiHolder) {
    super();
    this.phoneNumber = phoneNumber;
    this.apiHolder = apiHolder;
  }

  /**
   * The string goes into the request as given, with no formatting or checks here.
   */
  @Override public ApiResponse<StatusResponse> execute() throws IOException {
    PhoneData data = new PhoneData(phoneNumber);
    ApiResponse<StatusResponse> resp = apiHolder.apiService.setPhone(data).execute();
    KotlinIntrinsics.checkNotNullExpressionValue(
        resp,"apiService.sendPhone(data).execute()"
    );
    return resp;
  }
}
