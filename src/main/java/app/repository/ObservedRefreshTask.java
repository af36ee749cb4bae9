/*
 * Runnable that hands a stored SimpleCall and LiveData to DataManager.sendOnce with false as the
 * third argument, so the send can be passed around and run later.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;

public final class ObservedRefreshTask implements Runnable {

        public final DataManager dataManager;
        public final MutableLiveData liveData;
        public final DataManager.SimpleCall handler;

        public ObservedRefreshTask(DataManager dataManager, MutableLiveData liveData, DataManager.SimpleCall handler) {
            this.dataManager = dataManager;
            this.liveData = liveData;
            this.handler = handler;
        }

        @Override
        public final void run() {
            this.dataManager.sendOnce(this.liveData, this.handler, false);
        }
    }
