package visits;

import net.jalvovel.jalvovel.ui.visits_history.VisitsHistoryActivity;

/** Shows the visits history's refresh spinner while cached visits are being refreshed. */
public final class VisitsRefreshRunnable implements Runnable {
    public final VisitsHistoryActivity activity;

    public VisitsRefreshRunnable(VisitsHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Only switches the spinner on; this runnable never turns it off.
        activity.binding.refreshLayout.setRefreshing(true);
    }
}
