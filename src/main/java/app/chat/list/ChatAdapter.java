package app.chat.list;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.entity.ChatMessage;

import app.databinding.ChatMessageBinding;
import app.databinding.TextPairBaseBinding;
import app.util.FormatUtil;

/**
 * The messages of one chat, oldest first: mine on one side, the trainer's on the other. Shows the
 * list it is given, so the chat screen can append a message and announce its position.
 */
public final class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.Holder> {
    public final Context context;
    public final List<ChatMessage> messages;
    public final FormatUtil formatUtil;

    public ChatAdapter(Context context, List<ChatMessage> messages, FormatUtil formatUtil) {
        this.context = context;
        this.messages = messages;
        this.formatUtil = formatUtil;
    }

    @Override
    public final int getItemViewType(int position) {
        return messages.get(position).isMy() ? 0 : 1;
    }

    @Override
    public final int getItemCount() {
        return messages.size();
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            ChatMessageBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_chat_my_message, parent, false);
            return new Holder(binding, binding.messageText, binding.datetimeText);
        }
        TextPairBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_chat_party_message, parent, false);
        // view_chat_party_message: titleView = chat_datetime, subtitleView = chat_msg
        return new Holder(binding, binding.subtitleView, binding.titleView);
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        ChatMessage message = messages.get(position);
        holder.messageText.setText(message.getMsg());
        // tmst is in seconds
        holder.datetimeText.setText(DateUtils.formatDateTime(context, message.getTmst() * 1000L,
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final androidx.databinding.ViewDataBinding binding;
        public final TextView messageText;
        public final TextView datetimeText;

        public Holder(androidx.databinding.ViewDataBinding binding, TextView messageText, TextView datetimeText) {
            super(binding.getRoot());
            this.binding = binding;
            this.messageText = messageText;
            this.datetimeText = datetimeText;
        }
    }
}
