/*
 * Builds a chat-message notification with fixed id 121024, also marked as a TrainerNotification.
 * The title is push_new_message_from_pt formatted with the sender name, and the body is the raw
 * message text. Unlike the other notifications here, tapping it uses a real intent from
 * ChatActivity.ChatLauncher built for chatId and name.
 */
package notification;

import android.content.Context;
import android.content.Intent;

import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.ui.chat.ChatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PtMessageNotification implements AppNotification, TrainerNotification {
    public final Context context;
    public final String chatId;
    public final String name;
    public final String message;

    public PtMessageNotification(Context context, String chatId, String name, String message) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.chatId = chatId;
        this.name = name;
        this.message = message;
    }

    @Override
    public int getId() {
        return 121024;
    }

    @Override
    public String getTitle() {
        String string = this.context.getString(R.string.push_new_message_from_pt, this.name);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026ew_message_from_pt, name)");
        return string;
    }

    @Override
    public Intent getIntent() {
        // Each call builds a new intent from the stored context, chatId and name.
        return ChatActivity.ChatLauncher.createIntent(this.context, this.chatId, this.name);
    }

    @Override
    public String getBody() {
        return this.message;
    }
}
