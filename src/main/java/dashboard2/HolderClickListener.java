/*
 * Handles the main tap on four kinds of row, picked by the type code: 0 cancels an upcoming
 * trainer enrolment, 1 switches the calendar stats card to its week tab, 2 enrols in a training,
 * and any other value enrols in a trainer schedule slot. Branches 0 and 2 and the default first
 * put the row's binding into a progress state through the adapter, then pass the item to the
 * adapter's listener. Branch 1 does all its work on the holder's views, reading the context and
 * range strings from DashboardAdapter. A second constructor fixes the type at 1 for the stats
 * card.
 */
package dashboard2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.data.CalendarStats;
import net.jalvovel.jalvovel.entity.ExerciseStats;
import net.jalvovel.jalvovel.entity.PTSchedule;
import net.jalvovel.jalvovel.entity.Training;
import net.jalvovel.jalvovel.entity.UpcomingPTEnrol;

import kotlin.jvm.internal.Intrinsics;

import app.dalnotro.TrainingAdapter;

import info.PTScheduleAdapter;

public final class HolderClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    /**
     * Each branch casts this to its adapter's own holder class to reach that holder's binding.
     */
    public final RecyclerView.ViewHolder target;
    public final Object item;
    public final int type;

    public HolderClickListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder target, Object any, int type) {
        this.type = type;
        this.adapter = adapter;
        this.target = target;
        this.item = any;
    }

    @Override
    public void onClick(View v) {
        switch(type) {
        case 0:
            DashboardAdapter dashboardAdapter = (DashboardAdapter)adapter;
            RecyclerView.ViewHolder holder = target;
            UpcomingPTEnrol enrol = (UpcomingPTEnrol)this.item;

            Intrinsics.checkNotNullParameter(dashboardAdapter, "this$0");
            Intrinsics.checkNotNullParameter(holder, "$holder");
            Intrinsics.checkNotNullParameter(enrol, "$item");

            // Loading is shown first so the row is already busy when onCancelEnrol runs.
            dashboardAdapter.showEnrolLoading(((DashboardAdapter.UpcomingPtEnrolHolder)holder).binding);

            dashboardAdapter.listener.onCancelEnrol(enrol);
            break;
        case 1:
            RecyclerView.ViewHolder holder2 = target;
            DashboardAdapter statsAdapter = (DashboardAdapter)adapter;
            CalendarStats calendarStats = (CalendarStats)this.item;

            Intrinsics.checkNotNullParameter(holder2, "$holder");
            Intrinsics.checkNotNullParameter(statsAdapter, "this$0");
            Intrinsics.checkNotNullParameter(calendarStats, "$calendarStats");

            // Only the week tab's marker is left visible; the month and all-time markers are hidden.
            DashboardAdapter.CalendarStatsHolder calendarStatsHolder = (DashboardAdapter.CalendarStatsHolder)holder2;

            // switch the stats card to the week view
            calendarStatsHolder.binding.monthLayout.setVisibility(View.GONE);
            // The three layouts are set together, so after this tap only weekLayout is visible
            // whatever tab was showing before.
            calendarStatsHolder.binding.allLayout.setVisibility(View.GONE);
            calendarStatsHolder.binding.weekLayout.setVisibility(View.VISIBLE);

            // Each tab label is its string resource, a newline, then a range from the adapter, so
            // the week tab reads the week string over weekRange. The all-time tab's text is left
            // unchanged.
            calendarStatsHolder.binding.tabWeek.setText(statsAdapter.context.getString(R.string.stats_week) + "\n" + statsAdapter.weekRange);
            calendarStatsHolder.binding.tabMonth.setText(statsAdapter.context.getString(R.string.stats_month) + "\n" + statsAdapter.threeWeekRange);

            // The month and all-time tabs are reset to black and the week tab gets the accent
            // colour, which marks the week tab as the selected one.
            calendarStatsHolder.binding.tabMonth.setTextColor(androidx.core.content.ContextCompat.getColor(statsAdapter.context, android.R.color.black));
            calendarStatsHolder.binding.tabAll.setTextColor(androidx.core.content.ContextCompat.getColor(statsAdapter.context, android.R.color.black));

            calendarStatsHolder.binding.tabWeek.setTextColor(
                    androidx.core.content.ContextCompat.getColor(statsAdapter.context, R.color.accent));

            // getWeek may return null, which is replaced by an empty list. As a result
            // bindCalendarStats always receives a list and binds an empty week instead of failing.
            List<ExerciseStats> data = calendarStats.getWeek();

            if(data == null) {
                data = new ArrayList<ExerciseStats>();
            }

            statsAdapter.bindCalendarStats(calendarStatsHolder.binding, data);
            break;
        case 2:
            TrainingAdapter trainingAdapter = (TrainingAdapter)adapter;
            RecyclerView.ViewHolder viewHolder = target;
            Training training = (Training)this.item;

            Intrinsics.checkNotNullParameter(trainingAdapter, "this$0");
            Intrinsics.checkNotNullParameter(viewHolder, "$holder");
            Intrinsics.checkNotNullParameter(training, "$cl");

            trainingAdapter.showProgress(((TrainingAdapter.TrainingViewHolder)viewHolder).binding);

            trainingAdapter.listener.onEnrol(training);
            break;
        default:
            // Any type other than 0, 1 or 2 is treated as a PTScheduleAdapter row.
            PTScheduleAdapter scheduleAdapter = (PTScheduleAdapter)adapter;
            RecyclerView.ViewHolder viewHolder2 = target;
            PTSchedule ptSchedule = (PTSchedule)this.item;

            Intrinsics.checkNotNullParameter(scheduleAdapter, "this$0");
            Intrinsics.checkNotNullParameter(viewHolder2, "$holder");
            Intrinsics.checkNotNullParameter(ptSchedule, "$cl");

            scheduleAdapter.showProgress(((PTScheduleAdapter.PtScheduleViewHolder)viewHolder2).binding);

            scheduleAdapter.listener.onEnrolClick(ptSchedule);
            break;
        }
    }

    /**
     * Builds the week-tab handler for the stats card; it sets the same fields as the general
     * constructor called with type 1, so onClick takes case 1.
     */
    public HolderClickListener(RecyclerView.ViewHolder target, DashboardAdapter adapter, CalendarStats calendarStats) {
        this.type = 1;
        this.target = target;
        this.adapter = adapter;
        this.item = calendarStats;
    }
}
