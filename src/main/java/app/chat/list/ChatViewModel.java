package app.chat.list;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import net.jalvovel.jalvovel.entity.Chat;
import net.jalvovel.jalvovel.entity.ChatMessage;

import app.repository.ChatListCall;
import app.repository.ChatMessageLoader;
import app.repository.ChatRepository;
import app.repository.MarkMessagesReadCall;
import app.repository.StatefulData;

import ads.mediation.client.KotlinIntrinsics;

/**
 * The chat with one trainer (messages, the send result, the mark-read result) and the list of
 * conversations.
 */
public final class ChatViewModel extends ViewModel {
    public final ChatRepository chatRepository;

    public final MutableLiveData<StatefulData<List<ChatMessage>>> messagesLiveData = new MutableLiveData<>();
    /** The result of the last send; the chat screen observes it as its "count" live data. */
    public final MutableLiveData<StatefulData<Boolean>> sendMessageResult = new MutableLiveData<>();
    /** The result of marking the trainer's messages read on the server. */
    public final MutableLiveData<StatefulData<Boolean>> unreadMessagesPosted = new MutableLiveData<>();
    public final MutableLiveData<StatefulData<List<Chat>>> chatsLiveData = new MutableLiveData<>();

    public final ChatState chatState = new ChatState();

    public ChatViewModel(ChatRepository chatRepository) {
        KotlinIntrinsics.checkNotNullParameter(chatRepository, "chatRepository");
        this.chatRepository = chatRepository;
    }

    /** Starts the screen from a clean state: nothing sent, nothing marked read. */
    public final void reset() {
        chatState.lastSync = 0L;
        sendMessageResult.setValue(new StatefulData<>(0, false, -1));
        unreadMessagesPosted.setValue(new StatefulData<>(0, false, -1));
    }

    public final void loadMessages(String ptId, int limit) {
        chatState.lastSync = System.currentTimeMillis();
        chatRepository.dataManager.loadAndCache(messagesLiveData, new ChatMessageLoader(chatRepository, ptId, limit));
    }

    public final void markMessagesAsRead(String ptId) {
        chatRepository.dataManager.sendValidated(unreadMessagesPosted, new MarkMessagesReadCall(chatRepository, ptId));
    }

    public final void loadChats(boolean forceRefresh) {
        chatRepository.dataManager.loadAndCache(chatsLiveData, new ChatListCall(chatRepository, forceRefresh));
    }

    public final MutableLiveData<StatefulData<List<ChatMessage>>> getMessagesLiveDat() {
        return messagesLiveData;
    }

    public final MutableLiveData<StatefulData<Boolean>> getCountLiveDat() {
        return sendMessageResult;
    }

    public final MutableLiveData<StatefulData<Boolean>> getUnreadMessagesPostedLiveDat() {
        return unreadMessagesPosted;
    }

    /** When the messages were last asked for (0 after a send, so the next load is a fresh one). */
    public static final class ChatState {
        public long lastSync;
    }
}
