/*
 * Forwards a view click to the owning TrainerInfoAdapter's listener, choosing the callback by the
 * kind fixed at construction. Kind 0 calls onPhotosClick, 1 calls onWebsiteClick, and any other
 * value calls onTiktokClick.
 */
package info;

import android.view.View;

import ads.mediation.client.KotlinIntrinsics;

public final class WebsiteClickListener implements View.OnClickListener {

    public final int kind;
    public final TrainerInfoAdapter owner;

    public WebsiteClickListener(TrainerInfoAdapter owner, int kind) {
        this.kind = kind;
        this.owner = owner;

    }

    @Override
    public final void onClick(View view) {

        switch (kind) {
            case 0: {
                TrainerInfoAdapter trainerInfoAdapter = this.owner;
                KotlinIntrinsics.checkNotNullParameter(trainerInfoAdapter, "this$0");
                trainerInfoAdapter.listener.onPhotosClick();
                return;
            }

            case 1: {
                TrainerInfoAdapter trainerInfoAdapter = this.owner;
                KotlinIntrinsics.checkNotNullParameter(trainerInfoAdapter, "this$0");
                trainerInfoAdapter.listener.onWebsiteClick();
                return;
            }

            // Any kind other than 0 or 1 reaches onTiktokClick.
            default: {
                TrainerInfoAdapter trainerInfoAdapter = this.owner;
                KotlinIntrinsics.checkNotNullParameter(trainerInfoAdapter, "this$0");
                trainerInfoAdapter.listener.onTiktokClick();
                return;
            }
        }
    }
}
