/*
 * Fetches the chat list for ChatRepository under DataManager's cacheable-call contract and keeps
 * the local chat table and the repository's fetch time in step. execute() makes the request,
 * isCacheValid() decides whether a fetch is due, save() replaces the stored chats and stamps the
 * time, and load() reads them back. The timestamp only advances in save(), so a fetch that is
 * never saved leaves the next check due again.
 */
package app.repository;

import java.io.IOException;
import java.util.List;

import net.jalvovel.jalvovel.entity.Chat;

import ads.mediation.client.KotlinIntrinsics;
import network.ApiResponse;

public final class ChatListCall implements DataManager.CacheableCall {
  public final ChatRepository repository;

  public final boolean forceRefresh;

  public ChatListCall(ChatRepository repository, boolean forceRefresh) {
    super();
    this.repository = repository;
    this.forceRefresh = forceRefresh;
  }

  @Override public ApiResponse<List<Chat>> execute() throws IOException {
    ApiResponse<List<Chat>> body = repository.apiService.getChats().execute();
    KotlinIntrinsics.checkNotNullExpressionValue(
        body,"apiService.getChats().execute()"
    );
    return body;
  }

  // True when the chats have to be fetched from the server again.
  @Override public boolean isCacheValid() {
    if (forceRefresh) {
      return true;
    }
    // Example: with lastFetchMillis 50000 and the 10000 ms TTL, a check at 60001 refetches and one
    // at 60000 does not. A repository that has never saved reads 0, so its first check always
    // refetches.
    return System.currentTimeMillis() > repository.lastFetchMillis + repository.cacheTtlMillis;
  }

  @Override public void save(Object data) {
    List<Chat> chats = ((List<Chat>) data);
    // The list is replaced rather than merged, so chats missing from the server reply disappear
    // locally.
    repository.chatDao.deleteAll();
    repository.chatDao.insertAll(chats);
    repository.lastFetchMillis = System.currentTimeMillis();
  }

  @Override public Object load() {
    return repository.chatDao.getAll();
  }
}
