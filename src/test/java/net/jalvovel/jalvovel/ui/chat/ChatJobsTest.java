/*
 * Drives the chat and trainer-update screens through AppDriver against a local StubServer, and
 * checks both what the screens show and what the server API returns afterwards. Each test gets a
 * new server whose address is published as a system property, and is then signed in. The test then
 * opens screens the way the account tab does. The helpers give the order of steps: sign in, open
 * the conversations list, lay out the list, click the first row, then start the activity that the
 * click launched. AppDriver.settle() runs before any check that depends on a network round trip.
 */
package net.jalvovel.jalvovel.ui.chat;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import app.chat.list.ChatListAdapter;
import app.repository.StatefulData;
import ptupdates.PtUpdatesAdapter;
import data.api.ApiConfig;
import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.entity.Chat;
import net.jalvovel.jalvovel.entity.ChatMessage;
import net.jalvovel.jalvovel.entity.PtUpdate;
import net.jalvovel.jalvovel.ui.AppDriver;
import net.jalvovel.jalvovel.ui.pt_updates.PtUpdatesActivity;
import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Messages from the account tab against the stand-in server: the conversations, a chat (load,
 * send, the length limit, a failed send, mark read, a pushed message) and the trainer updates.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

    /**
     * Replaced before every test, so server-side changes such as sent messages or read flags never
     * carry over to the next test.
     */
    private StubServer server;
    private final AppDriver app = new AppDriver();

    @Before
    public void startServer() throws Exception {
        server = new StubServer(0);
        // The app reads the server address from this property, so it has to be set before any
        // screen is started.
        System.setProperty(ApiConfig.PROPERTY, server.start());
    }

    @After
    public void close() {
        // The app is closed before the server stops, and the property is cleared last so a later
        // test class does not see a dead address.
        app.close();
        server.stop();
        System.clearProperty(ApiConfig.PROPERTY);
    }

    private ChatActivity openChatWithPt1() throws Exception {
        AppDriver.signIn("mia@example.com", "secret1");
        // The chat of the first conversation row belongs to pt1 in the seeded data, which the
        // other tests rely on.
        return openChatWithPt1Of(app.start(ConversationsActivity.class, app.fromAccountTab(R.id.more_chats)));
    }

    @Test
    public void conversationsListTheTrainersNewestFirstAndOpenTheChat() throws Exception {
        AppDriver.signIn("mia@example.com", "secret1");
        ConversationsActivity conversations = app.start(ConversationsActivity.class, app.fromAccountTab(R.id.more_chats));
        List<Chat> chats = ((ChatListAdapter) conversations.binding.recyclerView.getAdapter()).chats;
        assertEquals(2, chats.size());
        assertEquals("Anna Berg", chats.get(0).getName());
        assertFalse(chats.get(0).isRead());
        assertEquals("Marco Silva", chats.get(1).getName());

        // Opening the chat also makes the server mark pt1's messages read, and the check after the
        // asserts depends on that.
        ChatActivity chat = openChatWithPt1Of(conversations);
        assertEquals("pt1", chat.getPtId());
        assertEquals(3, chat.adapter.getItemCount());
        assertEquals("See you on the weekend!", chat.getMessages().get(2).getMsg());
        // opening the chat marks the trainer's messages read on the server
        assertTrue(AppDriver.api().getChats().execute().body.get(0).isRead());
    }

    private ChatActivity openChatWithPt1Of(ConversationsActivity conversations) throws Exception {
        RecyclerView list = conversations.binding.recyclerView;
        // A RecyclerView creates view holders only after it is measured and laid out; without
        // these two calls findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The row click only requests the next activity; AppDriver.next gives the intent that
        // conversations started, so ChatActivity can be launched from it.
        return app.start(ChatActivity.class, AppDriver.next(conversations));
    }

    @Test
    public void aSentMessageReachesTheServer() throws Exception {
        ChatActivity chat = openChatWithPt1();
        // The padding spaces check that the text is trimmed before sending and that the input box
        // is cleared afterwards.
        chat.binding.chatInput.setText("  Can we start at 9?  ");
        chat.binding.chatSend.performClick();
        AppDriver.settle();

        assertEquals("", chat.binding.chatInput.getText().toString());
        // Reading the messages back through the API proves the message reached the server, not
        // just the local list.
        List<ChatMessage> messages = AppDriver.api().getMessages("pt1", 0, 100).execute().body;
        assertEquals("Can we start at 9?", messages.get(messages.size() - 1).getMsg());
        assertTrue(messages.get(messages.size() - 1).isMy());
    }

    @Test
    public void messagesOfTheSameSecondKeepTheServersOrder() throws Exception {
        ChatActivity chat = openChatWithPt1();
        // The LiveData is fed directly: both messages have the time 100 and ids 1 and 2, so only
        // the order they arrive in separates them.
        chat.getViewModel().getMessagesLiveDat().setValue(new StatefulData<>(0, Arrays.asList(
                new ChatMessage(1, 100, "pt1", true, "first"), new ChatMessage(2, 100, "pt1", true, "second")), -1));
        assertEquals("first", chat.getMessages().get(0).getMsg());
    }

    @Test
    public void aMessageOver2000CharactersIsRefusedAndKept() throws Exception {
        ChatActivity chat = openChatWithPt1();
        // 2001 characters is one more than the 2000 limit.
        String text = new String(new char[2001]).replace('\0', 'a');
        chat.binding.chatInput.setText(text);
        chat.binding.chatSend.performClick();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(chat.getString(R.string.chat_error_msg), ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(text, chat.binding.chatInput.getText().toString());
        // Still the 3 seeded messages, so the oversized text was never sent.
        assertEquals(3, AppDriver.api().getMessages("pt1", 0, 100).execute().body.size());
    }

    @Test
    public void aFailedSendPutsTheTextBack() throws Exception {
        AppDriver.signIn("mia@example.com", "secret1");
        // Started straight from ChatLauncher with an id the server has no chat for, so the send
        // fails.
        ChatActivity chat = app.start(ChatActivity.class, ChatActivity.ChatLauncher.createIntent(RuntimeEnvironment.getApplication(), "nobody", "Nobody"));
        chat.binding.chatInput.setText("Anyone there?");
        chat.binding.chatSend.performClick();
        AppDriver.settle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(chat.getString(R.string.error_send), ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("Anyone there?", chat.binding.chatInput.getText().toString());
    }

    @Test
    public void aTrainerMessagePushedWhileTheChatIsOpenShowsInIt() throws Exception {
        ChatActivity chat = openChatWithPt1();
        Intent push = new Intent("NEW_MESSAGE_FROM_PT");
        push.putExtra("ptId", "pt1");
        push.putExtra("msgText", "Bring water.");
        push.putExtra("notificationId", 121024);
        // sendBroadcastSync delivers the broadcast before it returns, so the checks below need no
        // settle().
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcastSync(push);

        // The 3 loaded messages plus the pushed one gives 4.
        assertEquals(4, chat.adapter.getItemCount());
        ChatMessage shown = chat.getMessages().get(3);
        assertEquals("Bring water.", shown.getMsg());
        assertFalse(shown.isMy());

        // a message for another trainer's chat is left to its notification
        push.putExtra("ptId", "pt2");
        // The same intent is sent again with only the trainer id changed.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcastSync(push);
        assertEquals(4, chat.adapter.getItemCount());
    }

    @Test
    public void trainerUpdatesAreListedMarkedReadAndRefreshed() throws Exception {
        AppDriver.signIn("mia@example.com", "secret1");
        PtUpdatesActivity updates = app.start(PtUpdatesActivity.class, app.fromAccountTab(R.id.more_pt_updates));
        List<PtUpdate> shown = ((PtUpdatesAdapter) updates.binding.recyclerView.getAdapter()).items;
        // The adapter list is captured as loaded, so it still shows the first update unread even
        // though the server has since marked all 3 read.
        assertEquals(3, shown.size());
        assertFalse(shown.get(0).isRead());
        for (PtUpdate update : AppDriver.api().getPtUpdates().execute().body) {
            assertTrue(update.isRead());
        }

        // pull to refresh shows the list as the server has it now, and the spinner stops
        updates.onRefresh();
        AppDriver.settle();
        for (PtUpdate update : ((PtUpdatesAdapter) updates.binding.recyclerView.getAdapter()).items) {
            assertTrue(update.isRead());
        }
        assertFalse(updates.binding.swipeRefreshLayout.isRefreshing());
    }
}
