package app.chat.list;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.entity.Chat;

import app.databinding.ConversationItemBinding;
import app.databinding.ScheduleEmptyBindingBase;
import app.util.FormatUtil;

/**
 * The conversations: trainer, last message, its time and an unread mark; a tap opens the chat. A
 * null item is the empty row.
 */
public final class ChatListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<Chat> chats;
    public final FormatUtil formatUtil;
    public final ChatClickListener listener;

    public ChatListAdapter(Context context, List<Chat> chats, FormatUtil formatUtil, ChatClickListener listener) {
        this.context = context;
        this.chats = chats;
        this.formatUtil = formatUtil;
        this.listener = listener;
    }

    @Override
    public final int getItemViewType(int position) {
        return chats.get(position) == null ? 1 : 0;
    }

    @Override
    public final int getItemCount() {
        return chats.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 1) {
            ScheduleEmptyBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.view_schedule_empty, parent, false);
            binding.setText(context.getString(R.string.history_empty));
            binding.executePendingBindings();
            return new EmptyHolder(binding.getRoot());
        }
        ConversationItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_conversation, parent, false);
        return new Holder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (!(viewHolder instanceof Holder)) {
            return;
        }
        final Chat chat = chats.get(position);
        ConversationItemBinding binding = ((Holder) viewHolder).binding;
        binding.nameText.setText(chat.getName());
        binding.lastMessageText.setText(chat.getMsg());
        // tmst is in seconds
        binding.timeText.setText(DateUtils.formatDateTime(context, chat.getTmst() * 1000L,
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME));
        binding.avatarView.setVisibility(chat.isRead() ? View.INVISIBLE : View.VISIBLE);
        binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onChatClick(chat);
            }
        });
    }

    public interface ChatClickListener {
        void onChatClick(Chat chat);
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ConversationItemBinding binding;

        public Holder(ConversationItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(View view) {
            super(view);
        }
    }
}
