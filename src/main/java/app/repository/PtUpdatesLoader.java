/*
 * Loads the list of trainer updates and mirrors it in the update table. The repository's
 * lastSyncTime and syncTimeoutMs decide when a fetch is due.
 */
package app.repository;

import java.io.IOException;
import java.util.List;

import net.jalvovel.jalvovel.entity.PtUpdate;

import oc.b0_2;

public final class PtUpdatesLoader implements DataManager.CacheableCall {

        public final PtUpdateRepository repository;
        public final boolean forceRefresh;

        @Override
        public final boolean isCacheValid() {
            if (forceRefresh) {
                return true;
            }
            // Without a forced refresh, the result is true only after more than syncTimeoutMs has
            // passed since the last save.
            return System.currentTimeMillis() > repository.lastSyncTime + repository.syncTimeoutMs;
        }

        @Override
        public final void save(Object data) {
            List<PtUpdate> ptUpdateList = (List<PtUpdate>) data;
            // The whole table is replaced, so updates missing from the response are dropped
            // locally.
            repository.ptUpdateDao.deleteAll();
            repository.ptUpdateDao.insertAll(ptUpdateList);
            repository.lastSyncTime = System.currentTimeMillis();
        }

        @Override
        public final Object load() {
            return repository.ptUpdateDao.getAll();
        }

        @Override
        public final b0_2<List<PtUpdate>> execute() throws IOException {
            return repository.apiService.getPtUpdates().f();
        }

        public PtUpdatesLoader(PtUpdateRepository repository, boolean forceRefresh) {
            this.repository = repository;
            this.forceRefresh = forceRefresh;
        }
    }
