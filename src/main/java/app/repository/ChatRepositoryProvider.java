/*
 * Supplies a new ChatRepository on each get(), resolving the API service, chat DAO, chat message
 * DAO, unread message DAO and DataManager providers only at that moment, never in the constructor.
 */
package app.repository;

import app.dao.ChatDao;
import app.dao.ChatMessageDao;
import app.dao.UnreadMessageDao;
import data.api.ApiService;
import javax.inject.Provider;

public final class ChatRepositoryProvider implements Provider {
  public final Provider<DataManager> dataManagerProvider;

  public final Provider<UnreadMessageDao> unreadMessageDaoProvider;

  public final Provider<ChatMessageDao> chatMessageDaoProvider;

  public final Provider<ChatDao> chatDaoProvider;

  public final Provider<ApiService> apiServiceProvider;

  public ChatRepositoryProvider(Provider<ApiService> apiServiceProvider,
      Provider<ChatDao> chatDaoProvider, Provider<ChatMessageDao> chatMessageDaoProvider,
      Provider<UnreadMessageDao> unreadMessageDaoProvider,
      Provider<DataManager> dataManagerProvider) {
    super();
    this.apiServiceProvider = apiServiceProvider;
    this.chatDaoProvider = chatDaoProvider;
    this.chatMessageDaoProvider = chatMessageDaoProvider;
    this.unreadMessageDaoProvider = unreadMessageDaoProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Arguments follow ChatRepository's constructor order. That constructor null-checks all five, so
   * a provider returning null makes get() fail rather than yield a partial repository.
   */
  @Override public Object get() {
    return new ChatRepository(apiServiceProvider.get(), chatDaoProvider.get(),
        chatMessageDaoProvider.get(), unreadMessageDaoProvider.get(), dataManagerProvider.get());
  }
}
