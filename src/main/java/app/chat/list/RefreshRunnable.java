package app.chat.list;

import app.trainers.TrainersFragment;

/**
 * Ends the trainers list's pull-to-refresh spinner once a load has been shown (kind 1, posted by
 * the list's observer).
 */
public final class RefreshRunnable implements Runnable {
    public final TrainersFragment fragment;
    public final int kind;

    public RefreshRunnable(TrainersFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        fragment.getBinding().swipeRefreshLayout.setRefreshing(false);
    }
}
