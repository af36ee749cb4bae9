package app.dispatch;

import info.TrainerInfoAdapter;
import net.jalvovel.jalvovel.ui.pt_info.PTInfoActivity;

/**
 * Post-layout steps of several screens, picked by kind; target must be the type that kind casts
 * to. 3: the trainer profile's photo strip has shown its scroll hint once, so later loads skip it.
 * 4: the photo strip, jumped to its last photo, scrolls back to the first. (Kinds 1, 2 and 5 are
 * the course history, find-trainings and trainer-updates spinners.)
 */
public final class ScrollRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ScrollRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3: {
                PTInfoActivity activity = (PTInfoActivity) target;
                activity.firstLoad = false;
                return;
            }
            case 4: {
                TrainerInfoAdapter.PhotosHolder holder = (TrainerInfoAdapter.PhotosHolder) target;
                holder.getBinding().photosRecycler.smoothScrollToPosition(0);
                return;
            }
            default:
                return;
        }
    }
}
