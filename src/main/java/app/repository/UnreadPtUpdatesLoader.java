/*
 * Loads unread trainer updates and mirrors them in the unread-update table. Timing uses the
 * repository's lastRetryTime and the same syncTimeoutMs that the full update list uses.
 */
package app.repository;

import java.io.IOException;
import java.util.List;

import net.jalvovel.jalvovel.entity.UnreadPtUpdate;

import oc.b0_2;

public final class UnreadPtUpdatesLoader implements DataManager.CacheableCall {

        public final PtUpdateRepository repository;
        public final boolean forceRefresh;

        @Override
        public final boolean isCacheValid() {
            if (forceRefresh) {
                return true;
            }
            // Without a forced refresh, the result is true only after syncTimeoutMs has passed
            // since unread updates were last saved.
            return System.currentTimeMillis() > repository.lastRetryTime + repository.syncTimeoutMs;
        }

        @Override
        public final void save(Object data) {
            List<UnreadPtUpdate> unreadPtUpdateList = (List<UnreadPtUpdate>) data;
            // MarkPtUpdatesReadLoader also empties this table but leaves lastRetryTime alone, so
            // until the timeout passes, load reads whatever that deletion left.
            repository.unreadPtUpdateDao.deleteAll();
            repository.unreadPtUpdateDao.insertAll(unreadPtUpdateList);
            repository.lastRetryTime = System.currentTimeMillis();
        }

        @Override
        public final Object load() {
            return repository.unreadPtUpdateDao.getAll();
        }

        @Override
        public final b0_2<List<UnreadPtUpdate>> execute() throws IOException {
            // The arguments 1 and 5 are fixed and sent on every call.
            return repository.apiService.getUnreadPtUpdates(1, 5).f();
        }

        public UnreadPtUpdatesLoader(PtUpdateRepository repository, boolean forceRefresh) {
            this.repository = repository;
            this.forceRefresh = forceRefresh;
        }
    }
