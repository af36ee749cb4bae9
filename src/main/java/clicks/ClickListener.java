package clicks;

import android.view.View;

import ads.mediation.client.KotlinIntrinsics;

import net.jalvovel.jalvovel.ui.profile.EditProfileActivity;

/**
 * Click actions of the profile screen, picked by kind. Kind 8 logs out: the view model clears
 * the local data and tells the server (observePasswordState).
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Only kind 8 is handled. Any other kind builds fine but throws IllegalArgumentException
        // when clicked.
        switch (kind) {
            case 8: {
                EditProfileActivity activity = (EditProfileActivity) target;
                // A null target fails here, before the view model is touched.
                KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                activity.getViewModel().observePasswordState();
                return;
            }
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
