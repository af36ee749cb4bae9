/*
 * Binds trainer updates to a RecyclerView, where a null entry in the list stands for the "history
 * empty" row. getItemViewType maps null to type 1 and any update to type 0. onCreateViewHolder
 * inflates the empty layout with its text already bound for type 1, or the update row for type 0.
 * onBindViewHolder fills only update rows and leaves empty holders as they were created. The
 * constructor keeps the caller's list itself, so any change to that list has to be reported to the
 * adapter through RecyclerView's notify calls.
 */
package ptupdates;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.entity.PtUpdate;

import app.databinding.PtUpdateItemBinding;
import app.databinding.ScheduleEmptyBindingBase;
import app.util.FormatUtil;

/**
 * Trainer updates: trainer, text, time sent and an unread mark; a null item is the empty row.
 */
public final class PtUpdatesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<PtUpdate> items;
    public final FormatUtil formatUtil;

    public PtUpdatesAdapter(Context context, List<PtUpdate> items, FormatUtil formatUtil) {
        this.context = context;
        this.items = items;
        this.formatUtil = formatUtil;
    }

    @Override
    public final int getItemViewType(int position) {
        // onCreateViewHolder and onBindViewHolder rely on exactly these two values: 1 for the null
        // placeholder and 0 for every real update.
        return items.get(position) == null ? 1 : 0;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 1) {
            ScheduleEmptyBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.view_schedule_empty, parent, false);
            // The empty row's text never changes, so it is bound once here rather than in
            // onBindViewHolder. executePendingBindings applies it at once instead of on the next
            // frame.
            binding.setText(context.getString(R.string.history_empty));
            binding.executePendingBindings();
            return new EmptyHolder(binding.getRoot());
        }
        PtUpdateItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_pt_update_history, parent, false);
        return new Holder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // EmptyHolder has nothing to fill. Returning here also keeps the null item at this
        // position from being read as an update below.
        if (!(viewHolder instanceof Holder)) {
            return;
        }
        PtUpdate update = items.get(position);
        PtUpdateItemBinding binding = ((Holder) viewHolder).binding;
        binding.subtitleText.setText(update.getName());
        binding.titleText.setText(update.getMsg());
        // sentAt is in seconds
        binding.timeText.setText(DateUtils.formatDateTime(context, update.getSentAt() * 1000L,
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME));
        // INVISIBLE rather than GONE keeps the icon's space, so read and unread rows keep the same
        // layout.
        binding.iconView.setVisibility(update.isRead() ? View.INVISIBLE : View.VISIBLE);
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final PtUpdateItemBinding binding;

        public Holder(PtUpdateItemBinding binding) {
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
