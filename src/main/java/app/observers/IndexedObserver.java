/*
 * Observes StatefulData for ChatActivity. A non-null message list is copied, sorted with
 * MessageTimeComparator, stored on the activity and shown through a new ChatAdapter. State 2 shows
 * a load-error toast.
 */
package app.observers;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.entity.ChatMessage;
import net.jalvovel.jalvovel.ui.chat.ChatActivity;

import app.chat.list.ChatAdapter;
import app.repository.StatefulData;

/**
 * The chat screen's observer of its messages (the screen passes kind 2): shows them oldest first,
 * scrolled to the newest, and tells of a failed load.
 */
public final class IndexedObserver implements Observer<Object> {
    public final Object owner;
    public final int kind;

    public IndexedObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        ChatActivity activity = (ChatActivity) owner;
        StatefulData resource = (StatefulData) value;
        List<ChatMessage> data = (List<ChatMessage>) resource.data;
        if (data != null) {
            // The list is copied before sorting, so the list held by the resource keeps its own
            // order.
            List<ChatMessage> messages = new ArrayList<>(data);
            Collections.sort(messages, new ChatActivity.MessageTimeComparator());
            activity.setMessages(messages);
            // A new adapter is built on each emission instead of updating the old one, so the
            // RecyclerView binds every row again.
            activity.adapter = new ChatAdapter(activity, messages, activity.repo);
            activity.binding.chatRecyclerView.setAdapter(activity.adapter);
            if (!messages.isEmpty()) {
                // After sorting, the last index holds the newest message: with 5 messages the list
                // scrolls to position 4. An empty list skips this step, since size minus one would
                // be -1.
                activity.binding.chatRecyclerView.scrollToPosition(messages.size() - 1);
            }
        }
        // This is checked apart from the data, so a failed load that still carries messages both
        // shows them and shows the toast.
        if (Integer.valueOf(2).equals(resource.state)) {
            Toast.makeText(activity, R.string.error_load, Toast.LENGTH_LONG).show();
        }
    }
}
