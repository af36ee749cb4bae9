/*
 * Shows a mixed list as the visit history. Month strings become headers, VisitHistory entries
 * become visit rows, and any other object becomes the empty row. getItemViewType picks type 0, 1
 * or 2 from the item's class. onCreateViewHolder inflates the matching layout into one Holder
 * class that keeps the binding as a plain ViewDataBinding. onBindViewHolder checks the item's
 * class again and casts the binding back, so both methods must agree on the mapping or the cast
 * fails.
 */
package visits;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.entity.VisitHistory;

import app.databinding.ScheduleDateHeaderBinding;
import app.databinding.ScheduleEmptyBindingBase;
import app.databinding.VisitDetailBinding;
import app.util.FormatUtil;

/**
 * The visits history: a String item is a month header ("yyyy-MM"), a VisitHistory a visit, and
 * anything else (the Integer 0 of an empty history) the empty row.
 */
public final class VisitsHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<Object> items;
    public final FormatUtil formatUtil;

    public VisitsHistoryAdapter(Context context, List<Object> items, FormatUtil formatUtil) {
        this.context = context;
        this.items = items;
        this.formatUtil = formatUtil;
    }

    @Override
    public final int getItemViewType(int position) {
        // The checks run in order: VisitHistory first, then String. Everything else, null
        // included, falls through to type 2, the empty row.
        Object item = items.get(position);
        if (item instanceof VisitHistory) {
            return 0;
        }
        return item instanceof String ? 1 : 2;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            VisitDetailBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_visit, parent, false);
            return new Holder(binding);
        }
        if (viewType == 1) {
            ScheduleDateHeaderBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_schedule_date_header, parent, false);
            return new Holder(binding);
        }
        ScheduleEmptyBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.view_schedule_empty, parent, false);
        // The empty row's text is fixed, so it is bound once here. onBindViewHolder has no branch
        // for this type.
        binding.setText(context.getString(R.string.history_empty));
        binding.executePendingBindings();
        return new Holder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Object item = items.get(position);
        // Every holder this adapter creates is a Holder, so this cast holds for all three view
        // types.
        androidx.databinding.ViewDataBinding binding = ((Holder) viewHolder).binding;
        if (item instanceof VisitHistory) {
            VisitHistory visit = (VisitHistory) item;
            VisitDetailBinding visitBinding = (VisitDetailBinding) binding;
            String name = visit.getName();
            // For example, a name "Pilates" with club "Central" shows "Pilates, Central". A null
            // or empty name shows just "Central".
            visitBinding.firstText.setText(name == null || name.isEmpty() ? visit.getClub() : name + ", " + visit.getClub());
            // The date and the time are each formatted by FormatUtil and joined with a single
            // space.
            visitBinding.secondText.setText(formatUtil.formatDisplayDate(visit.getDate()) + " " + formatUtil.formatTime(visit.getTime()));
        } else if (item instanceof String) {
            ((ScheduleDateHeaderBinding) binding).setText(formatMonth((String) item));
            // The header goes through data binding, so it needs executePendingBindings to show
            // now. Visit rows set their TextViews directly and need no such call.
            binding.executePendingBindings();
        }
    }

    /** "2023-05" as the user reads a month, e.g. "May 2023"; malformed text is shown as it is. */
    public final String formatMonth(String month) {
        // The input is parsed with the fixed pattern "yyyy-MM" in Locale.US so it reads the same
        // on any device. The output pattern comes from getBestDateTimePattern, which orders month
        // and year the way the device locale does.
        Locale locale = Locale.getDefault();
        try {
            return new SimpleDateFormat(DateFormat.getBestDateTimePattern(locale, "MMMMyyyy"), locale)
                    .format(new SimpleDateFormat("yyyy-MM", Locale.US).parse(month));
        } catch (ParseException e) {
            // Text that does not start with a year and month, such as "May", throws ParseException
            // and is shown unchanged.
            return month;
        }
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final androidx.databinding.ViewDataBinding binding;

        public Holder(androidx.databinding.ViewDataBinding binding) {
            // The binding's root view becomes itemView, which RecyclerView lays out.
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
