package dashboard2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import net.jalvovel.jalvovel.entity.PersonalTrainer;

import ads.mediation.client.q7_2;

import info.TrainerInfoAdapter;

public final class TrainerNameClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final Object item;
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

            q7_2.l(dashboardAdapter, "this$0");
            q7_2.l(trainer, "$item");

            dashboardAdapter.listener.onTrainerClick(trainer);
            break;
        default:
            TrainerInfoAdapter trainerInfoAdapter = (TrainerInfoAdapter)adapter;
            String name = (String)this.item;

            q7_2.l(trainerInfoAdapter, "this$0");
            trainerInfoAdapter.listener.onCategoryClick(name);
            break;
        }
    }
}
