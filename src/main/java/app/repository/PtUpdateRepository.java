package app.repository;

import ads.mediation.client.KotlinIntrinsics;
import app.dao.PtUpdateDao;
import app.dao.UnreadPtUpdateDao;
import data.api.ApiService;

/**
 * Repository for PT updates, backed by the API service and the local PT update DAOs.
 */
public final class PtUpdateRepository {
    public final ApiService apiService;
    public final PtUpdateDao ptUpdateDao;
    public final UnreadPtUpdateDao unreadPtUpdateDao;
    public final DataManager dataManager;
    /** The data manager, under the name screens run this repository's calls through. */
    public final DataManager taskRunner;
    public final DataManager loaderRunner;

    /**
     * 10 000 ms, or 10 seconds.
     */
    public final long syncTimeoutMs = 10000;
    /**
     * These times start at 0, so any comparison against the current time treats the repository as
     * never synced.
     */
    public long lastSyncTime = 0;
    public long lastRetryTime = 0;

    public PtUpdateRepository(
            ApiService apiService,
            PtUpdateDao ptUpdateDao,
            UnreadPtUpdateDao unreadPtUpdateDao,
            DataManager dataManager
    ) {
        // The constructor fails fast on null dependencies instead of failing later inside a
        // network call.
        KotlinIntrinsics.checkNotNullParameter(apiService, "apiService");
        KotlinIntrinsics.checkNotNullParameter(ptUpdateDao, "ptUpdateDao");
        KotlinIntrinsics.checkNotNullParameter(unreadPtUpdateDao, "unreadPtUpdateDao");
        KotlinIntrinsics.checkNotNullParameter(dataManager, "dataManager");

        this.apiService = apiService;
        this.ptUpdateDao = ptUpdateDao;
        this.unreadPtUpdateDao = unreadPtUpdateDao;
        this.dataManager = dataManager;
        this.taskRunner = dataManager;
        this.loaderRunner = dataManager;
    }

    /** Marks one update read on the server and drops it from the unread list. */
    public final void markMessageRead(androidx.lifecycle.MutableLiveData<StatefulData<Boolean>> liveData, long id) {
        dataManager.sendValidated(liveData, new MarkMessageReadCall(this, id));
    }
}
