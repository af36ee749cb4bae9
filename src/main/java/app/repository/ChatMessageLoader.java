/*
 * Fetches a chat's messages from the API and mirrors them into the local message table under the
 * chat id, as a DataManager.CacheableCall. fetch asks for one page starting at after, which is
 * fixed at 0, with up to limit items. save replaces the chat's stored rows with the response, load
 * reads those rows back by the same id, and isCacheValid returns true in every case.
 */
package app.repository;

import java.io.IOException;
import java.util.List;

import net.jalvovel.jalvovel.entity.ChatMessage;

import ads.mediation.client.KotlinIntrinsics;
import http.ApiResponse;

public final class ChatMessageLoader
    implements DataManager.CacheableCall<List<ChatMessage>> {

  public final ChatRepository repository;
  public final String chatId;
  public final int after;
  public final int limit;

    public ChatMessageLoader(
            ChatRepository repository, String chatId, int limit) {
        this.repository = repository;
        this.chatId = chatId;
        this.after = 0;
        this.limit = limit;
    }

  @Override
  public ApiResponse<List<ChatMessage>> fetch() throws IOException {
    ApiResponse<List<ChatMessage>> call = repository.apiService.getMessages(chatId, after, limit)
            .execute();
      KotlinIntrinsics.checkNotNullExpressionValue(
              call, "apiService.getMessages(p\u2026, after, limit).execute()");
    return call;
  }

  @Override
  public void save(List<ChatMessage> response) {
    // Deleting first means messages missing from the new response do not linger. Each message gets
    // its ptId before insertAll, so the inserted rows match later getByPtId lookups.
    repository.chatMessageDao.deleteByPtId(chatId);
    String ptId = chatId;
    for (ChatMessage message : response) {
      message.setPtId(ptId);
    }
    repository.chatMessageDao.insertAll(response);
  }

  @Override
  public boolean isCacheValid() {
    return true;
  }

  @Override
  public List<ChatMessage> load() {
    return repository.chatMessageDao.getByPtId(chatId);
  }
}
