/*
 * Forwards a view click to the owning TrainerInfoAdapter's listener: kind 0 calls onFacebookClick,
 * and any other kind calls onScheduleClick.
 */
package info;

import android.view.View;

import ads.mediation.client.KotlinIntrinsics;

public final class YoutubeClickListener implements View.OnClickListener {

    public final int kind;

    public final TrainerInfoAdapter owner;

    public YoutubeClickListener(TrainerInfoAdapter owner, int kind) {
        this.kind = kind;
        this.owner = owner;

    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                TrainerInfoAdapter trainerInfoAdapter = this.owner;
                KotlinIntrinsics.checkNotNullParameter(trainerInfoAdapter, "this$0");
                trainerInfoAdapter.listener.onFacebookClick();
                return;
            }

            // Every non-zero kind takes this branch.
            default: {
                TrainerInfoAdapter trainerInfoAdapter = this.owner;
                KotlinIntrinsics.checkNotNullParameter(trainerInfoAdapter, "this$0");
                trainerInfoAdapter.listener.onScheduleClick();
                return;
            }
        }
    }
}
