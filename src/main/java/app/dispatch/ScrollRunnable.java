package app.dispatch;

import info.TrainerInfoAdapter;
import net.jalvovel.jalvovel.ui.pt_info.PTInfoActivity;

/**
 * Post-layout steps of several screens, picked by kind; target must be the type that kind casts
 * to. 3: the trainer profile's photo strip has shown its scroll hint once, so later loads skip it.
 * 4: the photo strip, jumped to its last photo, scrolls back to the first. 1: the course history's
 * spinner starts; 5: the trainer updates' spinner stops. (Kind 2 is the find-trainings spinner.)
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
            case 1: {
                // The course history shows its spinner while the cached list is refreshed.
                net.jalvovel.jalvovel.ui.course_history.CourseHistoryActivity activity = (net.jalvovel.jalvovel.ui.course_history.CourseHistoryActivity) target;
                activity.binding.swipeRefreshLayout.setRefreshing(true);
                return;
            }
            case 5: {
                // The trainer updates' spinner stops once a load has been shown.
                net.jalvovel.jalvovel.ui.pt_updates.PtUpdatesActivity activity = (net.jalvovel.jalvovel.ui.pt_updates.PtUpdatesActivity) target;
                activity.binding.swipeRefreshLayout.setRefreshing(false);
                return;
            }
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
