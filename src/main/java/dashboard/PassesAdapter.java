/*
 * Feeds a RecyclerView with the user's passes, using view type 1 for a null entry and 0 for a real
 * pass, so one list can also carry an empty-state row. onCreateViewHolder picks the layout from
 * that type. onBindViewHolder fills only pass cards, because the empty row's text is set once when
 * it is inflated.
 */
package dashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.entity.UserPass;
import net.jalvovel.jalvovel.entity.UserPassPT;

import app.databinding.ScheduleEmptyBindingBase;
import app.databinding.SubscriptionHistoryBinding;
import app.util.FormatUtil;

/**
 * The passes history: one card a pass (trainer, period, sessions left); a null item is the empty
 * row.
 */
public final class PassesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<UserPass> items;
    public final FormatUtil formatUtil;

    public PassesAdapter(Context context, List<UserPass> items, FormatUtil formatUtil) {
        this.context = context;
        this.items = items;
        this.formatUtil = formatUtil;
    }

    @Override
    public final int getItemViewType(int position) {
        // The type comes from the item itself, so a caller shows the empty row by putting null in
        // the list, e.g. a list holding only null.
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
            // executePendingBindings applies the text at once, so the empty row is correct before
            // its first layout instead of waiting for the next frame.
            binding.setText(context.getString(R.string.history_empty));
            binding.executePendingBindings();
            return new EmptyHolder(binding);
        }
        SubscriptionHistoryBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_subscription_history, parent, false);
        return new PassHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Empty rows need no binding, since their text never changes after inflation.
        if (!(viewHolder instanceof PassHolder)) {
            return;
        }
        UserPass pass = items.get(position);
        SubscriptionHistoryBinding binding = ((PassHolder) viewHolder).binding;
        UserPassPT pt = pass.getPt();
        // A missing trainer gives an empty title, so a recycled card does not keep another pass's
        // name.
        binding.titleView.setText(pt != null ? pt.getName() : "");
        ((TextView) binding.topView).setText(formatUtil.formatPeriod(pass.getStartDate(), pass.getEndDate()));
        String remains;
        // As on the dashboard: a capacity of 0 or less is an unlimited pass.
        if (pass.getCapacity() > 0) {
            // Uses can exceed the capacity, so the remainder is clamped at 0: capacity 10 with 12
            // used gives 0, and with 4 used gives 6, followed by the "of" text and the capacity.
            int left = pass.getCapacity() - pass.getUsed();
            remains = (left < 0 ? 0 : left) + " " + context.getString(R.string.of) + " " + pass.getCapacity();
        } else {
            remains = context.getString(R.string.unlim);
        }
        // The remainder text is the single argument of the user_pass_remains template.
        binding.subtitleView.setText(context.getString(R.string.user_pass_remains, remains));
    }

    public static final class PassHolder extends RecyclerView.ViewHolder {
        public final SubscriptionHistoryBinding binding;

        public PassHolder(SubscriptionHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class EmptyHolder extends RecyclerView.ViewHolder {
        public final ScheduleEmptyBindingBase binding;

        public EmptyHolder(ScheduleEmptyBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
