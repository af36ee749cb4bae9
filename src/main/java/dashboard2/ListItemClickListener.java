/*
 * Click handler shared by three list adapters. It holds the adapter, the clicked row's holder and
 * the row's item as untyped references, which onClick casts according to kind. Kind 0 treats them
 * as the dashboard adapter, a PtScheduleHolder and a MyPTSchedule and reports a cancel. Kind 1
 * treats them as a TrainingAdapter row and a Training and reports an enrol. Any other kind treats
 * them as a PTScheduleAdapter row and a PTSchedule and reports an enrol click. Each branch updates
 * the row's binding first and then calls the adapter's listener.
 */
package dashboard2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import net.jalvovel.jalvovel.entity.MyPTSchedule;
import net.jalvovel.jalvovel.entity.PTSchedule;
import net.jalvovel.jalvovel.entity.Training;

import app.dalnotro.TrainingAdapter;
import info.PTScheduleAdapter;

import ads.mediation.client.KotlinIntrinsics;

public final class ListItemClickListener implements View.OnClickListener {
    /**
     * Must have the type that kind expects; a mismatch fails with ClassCastException when the view
     * is clicked, not at construction.
     */
    public final Object item;
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder holder;
    // Selects which of the bundled click handlers runs.
    public final int kind;

    @Override
    public final void onClick(View view) {
        int type = kind;
        Object clickedItem = item;
        RecyclerView.ViewHolder clickedHolder = holder;
        RecyclerView.Adapter owningAdapter = adapter;
        switch (type) {
            case 0:
                DashboardAdapter dashboardAdapter = (DashboardAdapter) owningAdapter;
                KotlinIntrinsics.checkParameterIsNotNull(dashboardAdapter, "this$0");
                KotlinIntrinsics.checkParameterIsNotNull(clickedHolder, "$holder");
                KotlinIntrinsics.checkParameterIsNotNull((MyPTSchedule) clickedItem, "$cl");
                // The row switches to its empty schedule state before the listener is told, so the
                // row changes before the cancel request starts.
                dashboardAdapter.showPtScheduleEmpty(((DashboardAdapter.PtScheduleHolder) clickedHolder).binding);
                dashboardAdapter.listener.onCancelBooking((MyPTSchedule) clickedItem);
                return;
            case 1:
                TrainingAdapter trainingAdapter = (TrainingAdapter) owningAdapter;
                KotlinIntrinsics.checkParameterIsNotNull(trainingAdapter, "this$0");
                KotlinIntrinsics.checkParameterIsNotNull(clickedHolder, "$holder");
                KotlinIntrinsics.checkParameterIsNotNull((Training) clickedItem, "$cl");
                // Progress is shown on the training row before the enrol is reported, following
                // the same order as the other branches.
                trainingAdapter.showProgress(((TrainingAdapter.TrainingViewHolder) clickedHolder).binding);
                trainingAdapter.listener.onEnrol((Training) clickedItem);
                return;
            default:
                PTScheduleAdapter scheduleAdapter = (PTScheduleAdapter) owningAdapter;
                KotlinIntrinsics.checkParameterIsNotNull(scheduleAdapter, "this$0");
                KotlinIntrinsics.checkParameterIsNotNull(clickedHolder, "$holder");
                KotlinIntrinsics.checkParameterIsNotNull((PTSchedule) clickedItem, "$cl");
                scheduleAdapter.showProgress(((PTScheduleAdapter.PtScheduleViewHolder) clickedHolder).binding);
                scheduleAdapter.listener.onEnrolClick((PTSchedule) clickedItem);
                return;
        }
    }

    /**
     * The arguments come in the order adapter, holder, item, kind, and none of them is checked
     * here.
     */
    public ListItemClickListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, Object item, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }
}
