/*
 * Shows a mixed schedule list in a RecyclerView, where each entry's runtime type picks its row.
 * PTSchedule items become session cards, Boolean items become an empty-state row, and any other
 * entry is cast to a date-key String and shown as a day header. Session cards combine time,
 * duration and a zone suffix, mark online and kids sessions, and set one action button. That
 * button's text, color and click listener depend on the user's own enrolment type and on the spots
 * left. Today's and tomorrow's keys are computed at construction so that headers can be labelled
 * with those words.
 */
package info;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.databinding.ProfileCardBaseBinding;
import app.databinding.ScheduleEmptyBindingBase;
import app.databinding.StringHolderBinding;

import app.util.FormatUtil;

import dashboard2.ActionClickListener;
import dashboard2.HolderClickListener;
import dashboard2.ListItemClickListener;
import dashboard2.MonthStatsClickListener;
import dashboard2.StatsClickListener;

import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.entity.PTSchedule;

public final class PTScheduleAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Holds PTSchedule, Boolean and date-key String entries; the cast is unchecked, and
     * getItemViewType and onBindViewHolder rely on these three kinds.
     */
    public final List<Object> items;
    /**
     * Passed with each item's date and time to formatZoneSuffix when building the card title.
     */
    public final String timeZoneId;
    public final FormatUtil dateFormatter;
    public final ScheduleActionListener listener;
    /**
     * Both keys are computed once in the constructor from the device clock and are not refreshed
     * afterwards.
     */
    public final String todayKey;
    public final String tomorrowKey;

    public static final class PtScheduleViewHolder
            extends RecyclerView.ViewHolder {
        public final ProfileCardBaseBinding binding;

        public PtScheduleViewHolder(View itemView, ProfileCardBaseBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    public static final class DateHeaderViewHolder
            extends RecyclerView.ViewHolder {
        public final StringHolderBinding binding;

        public DateHeaderViewHolder(View itemView, StringHolderBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    public static final class EmptyViewHolder
            extends RecyclerView.ViewHolder {
        public final ScheduleEmptyBindingBase binding;

        public EmptyViewHolder(View itemView, ScheduleEmptyBindingBase binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    public PTScheduleAdapter(Context context, List<?> list,
                             String timeZoneId, FormatUtil dateFormatter, ScheduleActionListener listener) {
        this.context = context;
        this.items = (List<Object>) list;
        this.timeZoneId = timeZoneId;
        this.dateFormatter = dateFormatter;
        this.listener = listener;
        // new Date() is the current moment. Adding one to DAY_OF_YEAR rolls over months and years,
        // so 31 December gives 1 January of the next year.
        this.todayKey = dateFormatter.formatDateKey(new Date());
        final Calendar tc = Calendar.getInstance();
        tc.add(Calendar.DAY_OF_YEAR, 1);
        final Date td = tc.getTime();
        this.tomorrowKey = dateFormatter.formatDateKey(td);
    }

    public interface ScheduleActionListener {
        void onEnrolClick(PTSchedule entity);
        void onWaitlistClick(PTSchedule entity);
    }

    @Override
    public final int getItemViewType(int position) {
        if (this.items.get(position) instanceof PTSchedule) {
            return 0;
        }
        if (this.items.get(position) instanceof Boolean) {
            return 2;
        }
        return 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PtScheduleViewHolder) {
            // The cast holds because view type 0, and so this holder, is chosen only for
            // PTSchedule entries.
            PTSchedule bookedItem = (PTSchedule) this.items.get(position);
            ((PtScheduleViewHolder) holder).binding.bindData();
            ((PtScheduleViewHolder) holder).binding.nameView.setText(dateFormatter.formatTime(bookedItem.getTime()) +
                    " (" + this.context.getString(R.string.min_tmpl, bookedItem.getDuration()) + ")"
                    + dateFormatter.formatZoneSuffix(bookedItem.getDate(), bookedItem.getTime(), this.timeZoneId));
            // Details view
            ((PtScheduleViewHolder) holder).binding.detailView.setText(bookedItem.getName());
            // Status icon
            ((PtScheduleViewHolder) holder).binding.statusIcon.setVisibility(
                    bookedItem.isOnline() ? View.VISIBLE : View.GONE);
            // For kids
            ((PtScheduleViewHolder) holder).binding.iconView.setVisibility(
                    bookedItem.isForKids() ? View.VISIBLE : View.GONE);
            // Shown only when a cancellation deadline is set
            ((PtScheduleViewHolder) holder).binding.avatarView.setVisibility(View.GONE);
            // Holders are reused, so the avatar was hidden just above, and the button below is
            // made visible with the accent background while infoLayout is hidden, undoing
            // showProgress or an earlier row's state. A null or zero cancelBefore keeps the
            // indicator hidden, while a value of 24 shows it.
            final Number cancelBefore = bookedItem.getCancelBefore();
            if (cancelBefore != null && cancelBefore.intValue() > 0) {
                ((PtScheduleViewHolder) holder).binding.avatarView.setVisibility(View.VISIBLE);
            }
            ((PtScheduleViewHolder) holder).binding.actionButton
                    .setVisibility(View.VISIBLE);
            ((PtScheduleViewHolder) holder).binding.infoLayout
                    .setVisibility(View.GONE);
            ((PtScheduleViewHolder) holder).binding.actionButton
                    .setBackgroundResource(R.drawable.btn_accent);

            // With no own enrolment, an unlimited session offers enrol first, even with zero
            // spots. Zero spots otherwise offers the yellow waitlist button, and any other spot
            // count offers enrol through a different listener class.
            if (bookedItem.getMyEnrol() == null) {
                if (bookedItem.isUnlimited()) {
                    ((PtScheduleViewHolder) holder).binding.actionButton.setText(R.string.enrol);
                    ((PtScheduleViewHolder) holder).binding.actionButton
                            .setOnClickListener(new ListItemClickListener(
                                    PTScheduleAdapter.this,
                                    holder,
                                    bookedItem,
                                    2));
                } else if (bookedItem.getSpots() == 0) {
                    // schedule does not have any spot left
                    ((PtScheduleViewHolder) holder).binding.actionButton
                            .setText(R.string.to_waitlist);
                    ((PtScheduleViewHolder) holder).binding.actionButton
                            .setBackgroundResource(R.drawable.btn_yellow);
                    ((PtScheduleViewHolder) holder).binding.actionButton
                            .setOnClickListener(new ActionClickListener(
                                    PTScheduleAdapter.this,
                                    holder,
                                    bookedItem,
                                    3));
                } else {
                    ((PtScheduleViewHolder) holder).binding.actionButton
                            .setText(this.context.getString(R.string.enrol));
                    ((PtScheduleViewHolder) holder).binding.actionButton
                            .setOnClickListener(new HolderClickListener(
                                    PTScheduleAdapter.this,
                                    holder,
                                    bookedItem,
                                    3));
                }
            } else {
                // The enrolment type string decides the state: "cancelled" is checked first, then
                // "waitlist", and any other value is treated as enrolled.
                if ("cancelled".equals(
                        bookedItem.getMyEnrol().getType())) {
                    ((PtScheduleViewHolder) holder).binding.detailView.setText(
                            bookedItem.getName() + " - " + context
                                    .getString(R.string.cancelled)
                                    .toUpperCase());

                    // Enrol-back is offered only while a place can be taken; otherwise the button
                    // is hidden.
                    if (bookedItem.isUnlimited() || bookedItem.getSpots() > 0) {
                        ((PtScheduleViewHolder) holder).binding.actionButton
                                .setText(R.string.enrol_back);
                        ((PtScheduleViewHolder) holder).binding.actionButton.setOnClickListener(
                                new StatsClickListener(
                                        PTScheduleAdapter.this,
                                        holder,
                                        bookedItem,
                                        4));
                    } else {
                        ((PtScheduleViewHolder) holder).binding.actionButton.setVisibility(
                                View.GONE);
                    }
                } else {
                    if ("waitlist".equals(
                            bookedItem.getMyEnrol()
                                    .getType())) {
                        ((PtScheduleViewHolder) holder).binding.detailView.setText(
                                bookedItem.getName() + " - " + this.context
                                        .getString(R.string.waitlist)
                                        .toUpperCase());
                        ((PtScheduleViewHolder) holder).binding.actionButton.setVisibility(View.GONE);
                        // The button is hidden first and shown again only when spots are free or
                        // unlimited, so on a full session a waitlisted user has no action.
                        if (bookedItem.isUnlimited() || bookedItem.getSpots() > 0) {
                            ((PtScheduleViewHolder) holder).binding.actionButton.setVisibility(View.VISIBLE);
                            ((PtScheduleViewHolder) holder).binding.actionButton.setText(
                                    this.context.getString(R.string.enrol));
                            ((PtScheduleViewHolder) holder).binding.actionButton.setOnClickListener(
                                    new MonthStatsClickListener(
                                            PTScheduleAdapter.this,
                                            holder,
                                            bookedItem,
                                            2));
                        }
                    } else {
                        // enrolled
                        ((PtScheduleViewHolder) holder).binding.detailView.setText(
                                bookedItem.getName() + " - " + this.context.getString(R.string.enrolled)
                                        .toUpperCase());
                        ((PtScheduleViewHolder) holder).binding.actionButton.setVisibility(View.GONE);
                    }
                }
            }
        } else if (holder instanceof EmptyViewHolder) {
            ((EmptyViewHolder) holder).binding.setText(
                    context.getString(R.string.bookingEmptyTitle));
            ((EmptyViewHolder) holder).binding.scheduleEmptyDescr.setText("");
            // A Boolean true entry replaces the general title and blank description set above with
            // the custom-date texts.
            final Object item = this.items.get(position);
            final Boolean isItemEmpty;
            if (item instanceof Boolean) {
                isItemEmpty = (Boolean) item;
            } else {
                isItemEmpty = null;
            }
            // Boolean.FALSE falls through and keeps the general empty title with an empty
            // description.
            if (isItemEmpty != null && isItemEmpty) {
                final String customDateTitle = context.getString(R.string.bookingCustomDateEmptyTitle);
                final String customDateDescr = context.getString(R.string.bookingCustomDateEmptyText);
                ((EmptyViewHolder) holder).binding.setText(customDateTitle);
                ((EmptyViewHolder) holder).binding.scheduleEmptyDescr.setText(customDateDescr);
            }
        } else if (holder instanceof DateHeaderViewHolder) {
            // Header entries must use the key format that formatDateKey produced for todayKey and
            // tomorrowKey, or the today and tomorrow labels never match.
            final String dateKey = (String) this.items.get(position);
            // Today and tomorrow get a word prefix plus the short date, and other days use
            // formatDate alone.
            if (todayKey.equals(dateKey)) {
                ((DateHeaderViewHolder) holder).binding.setText(
                        context.getString(R.string.today) + ", " + dateFormatter.formatShortDate(dateKey));
            } else if (tomorrowKey.equals(dateKey)) {
                ((DateHeaderViewHolder) holder).binding.setText(
                        context.getString(R.string.tomorrow) + ", " + dateFormatter.formatShortDate(dateKey));
            } else {
                ((DateHeaderViewHolder) holder).binding.setText(dateFormatter.formatDate(dateKey));
            }
        }
    }

    /**
     * Swaps the action button for infoLayout. The next bind of that holder resets both views, so
     * the progress state lasts only until the row is rebound.
     */
    public final void showProgress(ProfileCardBaseBinding binding) {
        binding.actionButton.setVisibility(View.GONE);
        binding.infoLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 gives a session card, type 2 the empty row, and any other value, including 1, a
        // date header.
        if (viewType == 0) {
            ProfileCardBaseBinding binding = (ProfileCardBaseBinding) androidx.recyclerview.widget.b_2.h(parent,
                    R.layout.view_pt_schedule, parent,
                    "inflate(\n               \u2026      false\n            )");
            return new PtScheduleViewHolder(binding.F, binding);
        } else if (viewType == 2) {
            final ScheduleEmptyBindingBase binding = (ScheduleEmptyBindingBase) androidx.recyclerview.widget.b_2.h(parent,
                    R.layout.view_schedule_empty, parent,
                    "inflate(\n               \u2026      false\n            )");
            return new EmptyViewHolder(binding.F, binding);
        } else {
            final StringHolderBinding binding = (StringHolderBinding) androidx.recyclerview.widget.b_2.h(parent,
                    R.layout.view_schedule_date_header, parent,
                    "inflate(\n               \u2026      false\n            )");
            return new DateHeaderViewHolder(binding.F, binding);
        }
    }

    @Override
    public final int getItemCount() {
        // Counts every entry, so headers and empty rows are included.
        return this.items.size();
    }
}
