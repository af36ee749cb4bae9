/*
 * Sends a chat message to one trainer as a validated DataManager call routed through
 * ChatRepository's API service. execute() wraps the text in a MessageData request. isValid()
 * requires the server to return a positive created id. getErrorResId() maps any failure to the
 * generic send-error string, and nothing is written to local message storage here.
 */
package app.repository;

import java.io.IOException;

import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.data.CreatedItemResponse;
import net.jalvovel.jalvovel.data.MessageData;

import ads.mediation.client.KotlinIntrinsics;
import network.ApiResponse;

public final class SendMessageCall implements DataManager.ValidatedCall {
  public final String messageText;

  public final ChatRepository repository;

  public final String ptId;

  public SendMessageCall(String messageText, ChatRepository repository, String ptId) {
    super();
    this.messageText = messageText;
    this.repository = repository;
    this.ptId = ptId;
  }

  @Override public ApiResponse<CreatedItemResponse<Integer>> execute() throws IOException {
    MessageData request = new MessageData(messageText);
    ApiResponse<CreatedItemResponse<Integer>> body = repository.apiService.sendPtMessage(ptId, request).execute();
    KotlinIntrinsics.checkNotNullExpressionValue(
        body,"apiService.sendMessage(ptId, request).execute()"
    );
    return body;
  }

  @Override public boolean isValid(Object response) {
    CreatedItemResponse data = (CreatedItemResponse) response;
    // Example: a reply with id 42 passes, while id 0, a negative id or a null body fails. The id
    // is read as a Number and truncated to an int before the test.
    return data!=null&&((Number) data.getId()).intValue() > 0;
  }

  @Override public int getErrorResId(String errorBody) {
    KotlinIntrinsics.checkNotNullParameter(errorBody, "errorBody");
    return R.string.error_send;
  }
}
