/*
 * Sends the user's chosen personal trainer to the server as a validated DataManager call that
 * reaches the API service through a MeRepository. isValid() accepts every response, including
 * null, so this class's validation never rejects a reply. getErrorResId() maps any error body to
 * the generic send-error string.
 */
package app.repository;

import java.io.IOException;

import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.data.SetMyPtData;
import net.jalvovel.jalvovel.data.StatusResponse;

import ads.mediation.client.KotlinIntrinsics;
import network.ApiResponse;

public final class SetMyPtCall implements DataManager.ValidatedCall {
  public final MeRepository apiHolder;

  public final SetMyPtData ptData;

  public SetMyPtCall(MeRepository apiHolder, SetMyPtData ptData) {
    super();
    this.apiHolder = apiHolder;
    this.ptData = ptData;
  }

  @Override public ApiResponse<StatusResponse> execute() throws IOException {
    ApiResponse<StatusResponse> resp = apiHolder.apiService.setMyPt(ptData).execute();
    KotlinIntrinsics.checkNotNullExpressionValue(
        resp,"apiService.setMyPt(data).execute()"
    );
    return resp;
  }

  @Override public boolean isValid(Object data) {
    return true;
  }

  @Override public int getErrorResId(String errorBody) {
    KotlinIntrinsics.checkNotNullParameter(errorBody, "errorBody");
    return R.string.error_send;
  }
}
