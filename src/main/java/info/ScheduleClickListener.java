/*
 * Forwards a view click to the owning TrainerInfoAdapter's listener: kind 0 calls onYoutubeClick,
 * and any other kind calls onFacebookClick.
 */
package info;

import android.view.View;

import ads.mediation.client.KotlinIntrinsics;

public final class ScheduleClickListener implements View.OnClickListener {

    public final int kind;
    public final TrainerInfoAdapter owner;

    public ScheduleClickListener(TrainerInfoAdapter owner, int kind) {
        this.kind = kind;
        this.owner = owner;

    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                TrainerInfoAdapter trainerInfoAdapter = this.owner;
                KotlinIntrinsics.checkNotNullParameter(trainerInfoAdapter, "this$0");
                trainerInfoAdapter.listener.onYoutubeClick();
                return;
            }

            // Every non-zero kind takes this branch.
            default: {
                TrainerInfoAdapter trainerInfoAdapter = this.owner;
                KotlinIntrinsics.checkNotNullParameter(trainerInfoAdapter, "this$0");
                trainerInfoAdapter.listener.onFacebookClick();
                return;
            }
        }
    }
}
