package app.repository;

import androidx.lifecycle.p_2;

/**
 * Lets a simple uncached call be queued as a Runnable; it passes false to sendOnce.
 */
public final class ObservedRefreshTask implements Runnable {

        public final DataManager dataManager;
        public final p_2 liveData;
        public final DataManager.SimpleCall handler;

        public ObservedRefreshTask(DataManager dataManager, p_2 liveData, DataManager.SimpleCall handler) {
            this.dataManager = dataManager;
            this.liveData = liveData;
            this.handler = handler;
        }

        @Override
        public final void run() {
            this.dataManager.sendOnce(this.liveData, this.handler, false);
        }
    }
