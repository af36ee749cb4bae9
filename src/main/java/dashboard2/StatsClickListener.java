/*
 * Click handler for several list adapters, where kind picks one of five actions and the untyped
 * adapter, holder and item are cast to suit it. Kind 0 shows loading on an upcoming trainer
 * booking row and asks to cancel it. Kind 1 empties a trainer schedule row and asks to enrol. Kind
 * 2 switches a calendar stats card to its month tab. Kind 3 shows progress on a training row and
 * asks to enrol, and any other kind does the same for a PTScheduleAdapter row. Every branch
 * changes the row's view first, and all except kind 2 then call the adapter's listener.
 */
package dashboard2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.data.CalendarStats;
import net.jalvovel.jalvovel.entity.ExerciseStats;
import net.jalvovel.jalvovel.entity.MyPTSchedule;
import net.jalvovel.jalvovel.entity.PTSchedule;
import net.jalvovel.jalvovel.entity.Training;
import net.jalvovel.jalvovel.entity.UpcomingPTEnrol;

import compat.ColorCompat;
import app.dalnotro.TrainingAdapter;
import info.PTScheduleAdapter;

import ads.mediation.client.KotlinIntrinsics;

public final class StatsClickListener implements View.OnClickListener {
    public final Object item;
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder holder;
    // Selects which of the bundled click handlers runs.
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                DashboardAdapter dashboardAdapter = (DashboardAdapter) this.adapter;
                RecyclerView.ViewHolder holder = this.holder;
                UpcomingPTEnrol item = (UpcomingPTEnrol) this.item;
                KotlinIntrinsics.checkParameterIsNotNull(dashboardAdapter, "this$0");
                KotlinIntrinsics.checkParameterIsNotNull(holder, "$holder");
                KotlinIntrinsics.checkParameterIsNotNull(item, "$item");
                // Loading is shown on the booking row before the cancel request is handed to the
                // listener.
                dashboardAdapter.showEnrolLoading(((DashboardAdapter.UpcomingPtEnrolHolder) holder).binding);
                dashboardAdapter.listener.onCancelPtEnrol(item);
                return;
            case 1:
                DashboardAdapter dashboardAdapter2 = (DashboardAdapter) this.adapter;
                RecyclerView.ViewHolder holder2 = this.holder;
                MyPTSchedule cl = (MyPTSchedule) this.item;
                KotlinIntrinsics.checkParameterIsNotNull(dashboardAdapter2, "this$0");
                KotlinIntrinsics.checkParameterIsNotNull(holder2, "$holder");
                KotlinIntrinsics.checkParameterIsNotNull(cl, "$cl");
                // The schedule row is emptied before the enrol is reported, in the same order as
                // the other list branches.
                dashboardAdapter2.showPtScheduleEmpty(((DashboardAdapter.PtScheduleHolder) holder2).binding);
                dashboardAdapter2.listener.onScheduleEnrol(cl);
                return;
            case 2:
                RecyclerView.ViewHolder holder3 = this.holder;
                DashboardAdapter dashboardAdapter3 = (DashboardAdapter) this.adapter;
                CalendarStats calendarStats = (CalendarStats) this.item;
                KotlinIntrinsics.checkParameterIsNotNull(holder3, "$holder");
                KotlinIntrinsics.checkParameterIsNotNull(dashboardAdapter3, "this$0");
                KotlinIntrinsics.checkParameterIsNotNull(calendarStats, "$calendarStats");
                DashboardAdapter.CalendarStatsHolder calendarStatsHolder = (DashboardAdapter.CalendarStatsHolder) holder3;
                // 8 is View.GONE and 0 is View.VISIBLE, so only the month panel stays shown.
                calendarStatsHolder.binding.weekLayout.setVisibility(8);
                calendarStatsHolder.binding.allLayout.setVisibility(8);
                calendarStatsHolder.binding.monthLayout.setVisibility(0);
                // The week and all-time tabs turn black and the month tab takes the accent colour,
                // the same pattern as the all-time switch with the roles swapped.
                calendarStatsHolder.binding.tabWeek.setTextColor(ColorCompat.getColor(dashboardAdapter3.context, android.R.color.black));
                calendarStatsHolder.binding.tabAll.setTextColor(ColorCompat.getColor(dashboardAdapter3.context, android.R.color.black));
                calendarStatsHolder.binding.tabMonth.setTextColor(ColorCompat.getColor(dashboardAdapter3.context, R.color.accent));
                List<ExerciseStats> month = calendarStats.getMonth();
                // Missing month stats are bound as an empty list instead of null.
                if (month == null) {
                    month = new ArrayList<>();
                }
                dashboardAdapter3.bindCalendarStats(calendarStatsHolder.binding, month);
                return;
            case 3:
                TrainingAdapter trainingAdapter = (TrainingAdapter) this.adapter;
                RecyclerView.ViewHolder holder4 = this.holder;
                Training cl2 = (Training) this.item;
                KotlinIntrinsics.checkParameterIsNotNull(trainingAdapter, "this$0");
                KotlinIntrinsics.checkParameterIsNotNull(holder4, "$holder");
                KotlinIntrinsics.checkParameterIsNotNull(cl2, "$cl");
                trainingAdapter.showProgress(((TrainingAdapter.TrainingViewHolder) holder4).binding);
                trainingAdapter.listener.onEnrol(cl2);
                return;
            default:
                PTScheduleAdapter scheduleAdapter = (PTScheduleAdapter) this.adapter;
                RecyclerView.ViewHolder holder5 = this.holder;
                PTSchedule cl3 = (PTSchedule) this.item;
                KotlinIntrinsics.checkParameterIsNotNull(scheduleAdapter, "this$0");
                KotlinIntrinsics.checkParameterIsNotNull(holder5, "$holder");
                KotlinIntrinsics.checkParameterIsNotNull(cl3, "$cl");
                scheduleAdapter.showProgress(((PTScheduleAdapter.PtScheduleViewHolder) holder5).binding);
                scheduleAdapter.listener.onEnrolClick(cl3);
                return;
        }
    }

    /**
     * General constructor: the caller supplies kind, and the types of adapter, holder and item
     * must fit that kind.
     */
    public StatsClickListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, Object item, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    /**
     * Stats-tab constructor that fixes kind to 2; its holder-first order with a DashboardAdapter
     * sets it apart from the general constructor.
     */
    public StatsClickListener(RecyclerView.ViewHolder holder, DashboardAdapter adapter, CalendarStats item) {
        this.kind = 2;
        this.holder = holder;
        this.adapter = adapter;
        this.item = item;
    }
}
