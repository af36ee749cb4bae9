/*
 * Forwards taps on upcoming items and trainer rows. Types 0, 1 and 2 go to DashboardAdapter's
 * listener: onCancelWorkout gets an UpcomingWorkout, onEnrolPt an UpcomingPTEnrol, and
 * onBookTrainer a PersonalTrainer. Any other value sends a PersonalTrainer to TrainerListAdapter's
 * onTrainerClick. No branch changes a view before its listener runs.
 */
package dashboard2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import net.jalvovel.jalvovel.entity.PersonalTrainer;
import net.jalvovel.jalvovel.entity.UpcomingPTEnrol;
import net.jalvovel.jalvovel.entity.UpcomingWorkout;

import kotlin.jvm.internal.Intrinsics;

import app.trainers.TrainerListAdapter;

public final class UpcomingClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final Object item;
    public final int type;

    public UpcomingClickListener(RecyclerView.Adapter adapter, Object any, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = any;
    }

    @Override
    public void onClick(View v) {
        switch(type) {
        case 0:
            DashboardAdapter dashboardAdapter = (DashboardAdapter)adapter;
            UpcomingWorkout workout = (UpcomingWorkout)this.item;

            Intrinsics.checkNotNullParameter(dashboardAdapter, "this$0");
            Intrinsics.checkNotNullParameter(workout, "$item");

            // No loading state is shown here, so any feedback for the cancel is up to the
            // listener.
            dashboardAdapter.listener.onCancelWorkout(workout);
            break;
        case 1:
            DashboardAdapter dashboardAdapter2 = (DashboardAdapter)adapter;
            UpcomingPTEnrol enrol = (UpcomingPTEnrol)this.item;

            Intrinsics.checkNotNullParameter(dashboardAdapter2, "this$0");
            Intrinsics.checkNotNullParameter(enrol, "$item");

            dashboardAdapter2.listener.onEnrolPt(enrol);
            break;
        case 2:
            DashboardAdapter dashboardAdapter3 = (DashboardAdapter)adapter;
            PersonalTrainer trainer = (PersonalTrainer)this.item;

            Intrinsics.checkNotNullParameter(dashboardAdapter3, "this$0");
            Intrinsics.checkNotNullParameter(trainer, "$item");

            dashboardAdapter3.listener.onBookTrainer(trainer);
            break;
        default:
            // Default branch; it has no break, and as the last branch it simply ends the switch.
            TrainerListAdapter trainerListAdapter = (TrainerListAdapter)adapter;
            PersonalTrainer selectedTrainer = (PersonalTrainer)this.item;

            Intrinsics.checkNotNullParameter(trainerListAdapter, "this$0");
            Intrinsics.checkNotNullParameter(selectedTrainer, "$cl");

            trainerListAdapter.listener.onTrainerClick(selectedTrainer);
        }
    }
}
