/*
 * Click handler for dashboard list rows, where kind picks one of three actions. Kind 0 puts a
 * trainer schedule row into its empty state and asks the dashboard listener to enrol in it. Kind 1
 * switches a calendar stats card to its all-time tab and rebinds it. Any other kind shows progress
 * on a PTScheduleAdapter row and reports an enrol click. The adapter, holder and item are stored
 * untyped and cast in onClick, so they must match the kind.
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

import compat.ColorCompat;
import info.PTScheduleAdapter;

import ads.mediation.client.KotlinIntrinsics;

public final class MonthStatsClickListener implements View.OnClickListener {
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
                MyPTSchedule cl = (MyPTSchedule) this.item;
                KotlinIntrinsics.checkParameterIsNotNull(dashboardAdapter, "this$0");
                KotlinIntrinsics.checkParameterIsNotNull(holder, "$holder");
                KotlinIntrinsics.checkParameterIsNotNull(cl, "$cl");
                dashboardAdapter.showPtScheduleEmpty(((DashboardAdapter.PtScheduleHolder) holder).binding);
                dashboardAdapter.listener.onScheduleEnrol(cl);
                return;
            case 1:
                RecyclerView.ViewHolder holder2 = this.holder;
                DashboardAdapter dashboardAdapter2 = (DashboardAdapter) this.adapter;
                CalendarStats calendarStats = (CalendarStats) this.item;
                KotlinIntrinsics.checkParameterIsNotNull(holder2, "$holder");
                KotlinIntrinsics.checkParameterIsNotNull(dashboardAdapter2, "this$0");
                KotlinIntrinsics.checkParameterIsNotNull(calendarStats, "$calendarStats");
                DashboardAdapter.CalendarStatsHolder calendarStatsHolder = (DashboardAdapter.CalendarStatsHolder) holder2;
                // 8 and 0 are View.GONE and View.VISIBLE, so the week and month panels are hidden
                // and only the all-time panel is shown.
                calendarStatsHolder.binding.weekLayout.setVisibility(8);
                calendarStatsHolder.binding.monthLayout.setVisibility(8);
                calendarStatsHolder.binding.allLayout.setVisibility(0);
                // Only the selected tab gets the accent colour; the other two are reset to black,
                // so a tab that was selected before loses its highlight.
                calendarStatsHolder.binding.tabMonth.setTextColor(ColorCompat.getColor(dashboardAdapter2.context, android.R.color.black));
                calendarStatsHolder.binding.tabWeek.setTextColor(ColorCompat.getColor(dashboardAdapter2.context, android.R.color.black));
                calendarStatsHolder.binding.tabAll.setTextColor(ColorCompat.getColor(dashboardAdapter2.context, R.color.accent));
                List<ExerciseStats> all = calendarStats.getAll();
                // A card with no all-time stats is bound with an empty list instead of null.
                if (all == null) {
                    all = new ArrayList<>();
                }
                dashboardAdapter2.bindCalendarStats(calendarStatsHolder.binding, all);
                return;
            default:
                PTScheduleAdapter scheduleAdapter = (PTScheduleAdapter) this.adapter;
                RecyclerView.ViewHolder holder3 = this.holder;
                PTSchedule cl2 = (PTSchedule) this.item;
                KotlinIntrinsics.checkParameterIsNotNull(scheduleAdapter, "this$0");
                KotlinIntrinsics.checkParameterIsNotNull(holder3, "$holder");
                KotlinIntrinsics.checkParameterIsNotNull(cl2, "$cl");
                scheduleAdapter.showProgress(((PTScheduleAdapter.PtScheduleViewHolder) holder3).binding);
                scheduleAdapter.listener.onEnrolClick(cl2);
                return;
        }
    }

    /**
     * General constructor: the caller supplies kind, and the item must match it.
     */
    public MonthStatsClickListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, Object item, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    /**
     * Shortcut for the stats-tab case that fixes kind to 1; the holder comes first and the adapter
     * is typed as DashboardAdapter.
     */
    public MonthStatsClickListener(RecyclerView.ViewHolder holder, DashboardAdapter adapter, CalendarStats item) {
        this.kind = 1;
        this.holder = holder;
        this.adapter = adapter;
        this.item = item;
    }
}
