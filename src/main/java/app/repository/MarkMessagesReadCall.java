/*
 * Tells the server that one trainer's chat messages have been read, as a validated DataManager
 * call made for ChatRepository. execute() sends the request, isValid() accepts only a status of
 * "ok", and getErrorResId() maps every failure to the same send-error string. Local unread counts
 * are not changed here.
 */
package app.repository;

import java.io.IOException;

import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.data.MarkMesssagesReadData;
import net.jalvovel.jalvovel.data.StatusResponse;

import ads.mediation.client.KotlinIntrinsics;
import network.ApiResponse;

public final class MarkMessagesReadCall implements DataManager.ValidatedCall {
  public final ChatRepository repository;

  public final String ptId;

  public MarkMessagesReadCall(ChatRepository repository, String ptId) {
    super();
    this.repository = repository;
    this.ptId = ptId;
  }

  @Override public ApiResponse<StatusResponse> execute() throws IOException {
    // The request body always carries 1, because this class has no parameter that changes it.
    MarkMesssagesReadData request = new MarkMesssagesReadData(1);
    ApiResponse<StatusResponse> body = repository.apiService.markPtMessagesRead(ptId, request).execute();
    KotlinIntrinsics.checkNotNullExpressionValue(
        body,"apiService.markMessagesR…(ptId, request).execute()"
    );
    return body;
  }

  @Override public boolean isValid(Object response) {
    StatusResponse data = (StatusResponse) response;
    // A null body, or any status other than exactly "ok", counts as a failure.
    return data!=null&&KotlinIntrinsics.areEqual(data.getStatus(),"ok");
  }

  @Override public int getErrorResId(String errorBody) {
    KotlinIntrinsics.checkNotNullParameter(errorBody, "errorBody");
    return R.string.error_send;
  }
}
