/*
 * Forwards a trainer-name tap: type 0 passes a PersonalTrainer to DashboardAdapter's
 * onTrainerClick, and any other type passes a String to TrainerInfoAdapter's onCategoryClick. No
 * view is changed before the listener runs.
 */
package dashboard2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import net.jalvovel.jalvovel.entity.PersonalTrainer;

import kotlin.jvm.internal.Intrinsics;

import info.TrainerInfoAdapter;

public final class TrainerNameClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final Object item;
    /**
     * 0 selects the dashboard branch; every other value selects the TrainerInfoAdapter branch.
     */
    public final int type;

    public TrainerNameClickListener(RecyclerView.Adapter adapter, Object any, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = any;
    }

    @Override
    public void onClick(View v) {
        switch(type) {
        case 0:
            DashboardAdapter dashboardAdapter = (DashboardAdapter)adapter;
            PersonalTrainer trainer = (PersonalTrainer)this.item;

            Intrinsics.checkNotNullParameter(dashboardAdapter, "this$0");
            Intrinsics.checkNotNullParameter(trainer, "$item");

            dashboardAdapter.listener.onTrainerClick(trainer);
            break;
        default:
            TrainerInfoAdapter trainerInfoAdapter = (TrainerInfoAdapter)adapter;
            String name = (String)this.item;

            // The string item is not null-checked, so a null name reaches the listener as it is.
            Intrinsics.checkNotNullParameter(trainerInfoAdapter, "this$0");
            trainerInfoAdapter.listener.onCategoryClick(name);
            break;
        }
    }
}
