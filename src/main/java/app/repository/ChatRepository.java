package app.repository;

import ads.mediation.client.KotlinIntrinsics;
import app.dao.ChatDao;
import app.dao.ChatMessageDao;
import app.dao.UnreadMessageDao;
import data.api.ApiService;

/**
 * Repository for chat-related API calls and local storage.
 * Handles sending messages, marking messages as read
 * and managing cached chat data.
 */
public final class ChatRepository {
  public final ApiService apiService;

  public final ChatDao chatDao;

  public final ChatMessageDao chatMessageDao;

  /** The chat list's DAO, under the name the chat screen marks chats read through. */
  public final ChatDao messageDao;

  public final UnreadMessageDao unreadMessageDao;

  public final DataManager dataManager;
  /** The data manager, under the name screens run this repository's calls through. */
  public final DataManager executor;

  /**
   * Chat list cache lifetime is 10000 ms (10 s). lastFetchMillis starts at 0, so the first check
   * always refetches.
   */
  public final long cacheTtlMillis;

  public long lastFetchMillis;

  public ChatRepository(ApiService apiService, ChatDao chatDao,
      ChatMessageDao chatMessageDao, UnreadMessageDao unreadMessageDao,
      DataManager dataManager) {
    super();
    // Rejects null dependencies at construction so later calls can dereference them freely.
    KotlinIntrinsics.checkNotNullParameter(apiService, "apiService");
    KotlinIntrinsics.checkNotNullParameter(chatDao, "chatDao");
    KotlinIntrinsics.checkNotNullParameter(chatMessageDao, "chatMessageDao");
    KotlinIntrinsics.checkNotNullParameter(unreadMessageDao, "unreadMessageDao");
    KotlinIntrinsics.checkNotNullParameter(dataManager, "dataManager");
    this.apiService = apiService;
    this.chatDao = chatDao;
    this.messageDao = chatDao;
    this.chatMessageDao = chatMessageDao;
    this.unreadMessageDao = unreadMessageDao;
    this.dataManager = dataManager;
    this.executor = dataManager;
    this.cacheTtlMillis = 10000L;
  }
}
