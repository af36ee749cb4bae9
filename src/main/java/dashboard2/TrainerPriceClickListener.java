/*
 * Routes a tap by type: 0 sends a PersonalTrainer to DashboardAdapter's onTrainerClick, and any
 * other value sends a Price to TrainerInfoAdapter's onPriceClick. Both branches null-check the
 * adapter and the item before the call and leave the row's views unchanged.
 */
package dashboard2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import net.jalvovel.jalvovel.entity.PersonalTrainer;
import net.jalvovel.jalvovel.entity.Price;

import kotlin.jvm.internal.Intrinsics;

import info.TrainerInfoAdapter;

public final class TrainerPriceClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final Object item;
    public final int type;

    public TrainerPriceClickListener(RecyclerView.Adapter adapter, Object any, int type) {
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
            Intrinsics.checkNotNullParameter(trainer, "$pt");

            dashboardAdapter.listener.onTrainerClick(trainer);
            break;
        default:
            TrainerInfoAdapter trainerInfoAdapter = (TrainerInfoAdapter)adapter;
            // Throws ClassCastException if the item is not a Price, so any type other than 0 must
            // be built with a Price.
            Price price = (Price)this.item;

            Intrinsics.checkNotNullParameter(trainerInfoAdapter, "this$0");
            Intrinsics.checkNotNullParameter(price, "$price");

            trainerInfoAdapter.listener.onPriceClick(price);
            break;
        }
    }
}
