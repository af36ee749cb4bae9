/*
 * Forwards a row tap to the owning adapter's listener without changing any view. Types 0, 1 and 2
 * cast the adapter to DashboardAdapter and pass an UpcomingWorkout to onWorkoutClick, an
 * UnreadMessage to onMessageClick, or a PersonalTrainer to onTrainerClick. Type 3 passes a String
 * to TrainerInfoAdapter's onCategoryClick. Any other type passes a String to ClassListAdapter's
 * onCategoryClick.
 */
package dashboard2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import net.jalvovel.jalvovel.entity.PersonalTrainer;
import net.jalvovel.jalvovel.entity.UnreadMessage;
import net.jalvovel.jalvovel.entity.UpcomingWorkout;

import kotlin.jvm.internal.Intrinsics;

import info.ClassListAdapter;
import info.TrainerInfoAdapter;

/**
 * Shared click handler: 0 workout, 1 message and 2 trainer come from the dashboard, 3 is the
 * trainer's picture URL from TrainerInfoAdapter, and anything else is a photo URL from
 * ClassListAdapter; both open the photo gallery at that photo.
 */
public final class MessageClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final Object item;
    /**
     * Chooses both the adapter cast and the item cast in onClick, so it must match the objects
     * given to the constructor.
     */
    public final int type;

    public MessageClickListener(RecyclerView.Adapter adapter, Object any, int type) {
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

            dashboardAdapter.listener.onWorkoutClick(workout);
            break;
        case 1:
            DashboardAdapter dashboardAdapter2 = (DashboardAdapter)adapter;
            UnreadMessage message = (UnreadMessage)this.item;

            Intrinsics.checkNotNullParameter(dashboardAdapter2, "this$0");
            Intrinsics.checkNotNullParameter(message, "$item");

            dashboardAdapter2.listener.onMessageClick(message);
            break;
        case 2:
            DashboardAdapter dashboardAdapter3 = (DashboardAdapter)adapter;
            PersonalTrainer trainer = (PersonalTrainer)this.item;

            Intrinsics.checkNotNullParameter(dashboardAdapter3, "this$0");
            Intrinsics.checkNotNullParameter(trainer, "$pt");

            dashboardAdapter3.listener.onTrainerClick(trainer);
            break;
        case 3:
            TrainerInfoAdapter trainerInfoAdapter = (TrainerInfoAdapter)adapter;
            // Only the adapter is null-checked in this branch, so a null string is passed to
            // onCategoryClick as it is.
            String name = (String)this.item;

            Intrinsics.checkNotNullParameter(trainerInfoAdapter, "this$0");
            trainerInfoAdapter.listener.onCategoryClick(name);
            break;
        default:
            // Reached for every type other than 0 to 3; unlike case 3, the string is null-checked
            // here.
            ClassListAdapter classListAdapter = (ClassListAdapter)adapter;
            String className = (String)this.item;

            Intrinsics.checkNotNullParameter(classListAdapter, "this$0");
            Intrinsics.checkNotNullParameter(className, "$cl");

            classListAdapter.listener.onCategoryClick(className);
            break;
        }
    }
}
