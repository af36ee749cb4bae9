/*
 * Sends a tap on an update or workout row to its adapter's listener: type 0 passes an
 * UnreadPtUpdate to DashboardAdapter's onPtUpdateOpen, and any other value passes a Workout to
 * WorkoutListAdapter's onWorkoutClick. Both branches null-check the adapter and the item first and
 * change no views.
 */
package dashboard2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import net.jalvovel.jalvovel.entity.UnreadPtUpdate;
import net.jalvovel.jalvovel.entity.Workout;

import kotlin.jvm.internal.Intrinsics;

import app.calendar.WorkoutListAdapter;

public final class UpdateClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final Object item;
    public final int type;

    public UpdateClickListener(RecyclerView.Adapter adapter, Object any, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = any;
    }

    @Override
    public void onClick(View v) {
        switch(type) {
        case 0:
            DashboardAdapter dashboardAdapter = (DashboardAdapter)adapter;
            UnreadPtUpdate update = (UnreadPtUpdate)this.item;

            Intrinsics.checkNotNullParameter(dashboardAdapter, "this$0");
            Intrinsics.checkNotNullParameter(update, "$item");

            dashboardAdapter.listener.onPtUpdateOpen(update);
            break;
        default:
            // Reached for every type except 0.
            WorkoutListAdapter workoutListAdapter = (WorkoutListAdapter)adapter;
            Workout workout = (Workout)this.item;

            Intrinsics.checkNotNullParameter(workoutListAdapter, "this$0");
            Intrinsics.checkNotNullParameter(workout, "$item");

            workoutListAdapter.listener.onWorkoutClick(workout);
            break;
        }
    }
}
