/*
 * Runnable that passes a stored CachedCall and LiveData to DataManager.loadOnce with false as the
 * third argument, so that one-shot load can be scheduled and run later by whatever thread executes
 * it.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;

public final class WorkoutsRefreshTask implements Runnable {

        public final DataManager dataManager;
        public final MutableLiveData liveData;
        public final DataManager.CachedCall handler;

        public WorkoutsRefreshTask(DataManager dataManager,
                                   MutableLiveData liveData,
                                   DataManager.CachedCall handler) {
            super();

            this.dataManager = dataManager;
            this.liveData = liveData;
            this.handler = handler;
        }

        @Override
        public final void run() {
            this.dataManager.loadOnce(this.liveData, this.handler, false);
        }
    }
