package app.chat.list;

import androidx.lifecycle.p_2;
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

    public final p_2<StatefulData<List<ChatMessage>>> messagesLiveData = new p_2<>();
    /** The result of the last send; the chat screen observes it as its "count" live data. */
    public final p_2<StatefulData<Boolean>> sendMessageResult = new p_2<>();
    /** The result of marking the trainer's messages read on the server. */
    public final p_2<StatefulData<Boolean>> unreadMessagesPosted = new p_2<>();
    public final p_2<StatefulData<List<Chat>>> chatsLiveData = new p_2<>();

    public final ChatState chatState = new ChatState();

    public ChatViewModel(ChatRepository chatRepository) {
        KotlinIntrinsics.checkNotNullParameter(chatRepository, "chatRepository");
        this.chatRepository = chatRepository;
    }

    /** Starts the screen from a clean state: nothing sent, nothing marked read. */
    public final void reset() {
        chatState.lastSync = 0L;
        sendMessageResult.i(new StatefulData<>(0, false, -1));
        unreadMessagesPosted.i(new StatefulData<>(0, false, -1));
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

    public final p_2<StatefulData<List<ChatMessage>>> getMessagesLiveDat() {
        return messagesLiveData;
    }

    public final p_2<StatefulData<Boolean>> getCountLiveDat() {
        return sendMessageResult;
    }

    public final p_2<StatefulData<Boolean>> getUnreadMessagesPostedLiveDat() {
        return unreadMessagesPosted;
    }

    /** When the messages were last asked for (0 after a send, so the next load is a fresh one). */
    public static final class ChatState {
        public long lastSync;
    }
}
