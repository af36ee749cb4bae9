/*
 * Forwards a view click to the owning TrainerInfoAdapter's listener, choosing the callback by the
 * kind fixed at construction. Kind 0 calls onYoutubeClick, 1 calls onScheduleClick, and any other
 * value calls onPhoneClick. The class name does not limit which callback runs; only kind decides.
 */
package info;

import android.view.View;

import ads.mediation.client.KotlinIntrinsics;

public final class FacebookClickListener implements View.OnClickListener {

    public final int kind;

    public final TrainerInfoAdapter owner;

    public FacebookClickListener(TrainerInfoAdapter owner, int kind) {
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
            case 1: {
                TrainerInfoAdapter trainerInfoAdapter = this.owner;
                KotlinIntrinsics.checkNotNullParameter(trainerInfoAdapter, "this$0");
                trainerInfoAdapter.listener.onScheduleClick();
                return;
            }

            // Any kind other than 0 or 1, including negative values, reaches onPhoneClick.
            default: {
                TrainerInfoAdapter trainerInfoAdapter = this.owner;
                KotlinIntrinsics.checkNotNullParameter(trainerInfoAdapter, "this$0");
                trainerInfoAdapter.listener.onPhoneClick();
                return;
            }
        }
    }
}
