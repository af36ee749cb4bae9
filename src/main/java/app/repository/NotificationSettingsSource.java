/*
 * Serves the notification settings as a DataManager.CachedCall tied to a MeRepository. load reads
 * the cached row from nsDao, execute fetches from the server, save replaces the row and stamps the
 * repository's lastRefreshTime, and shouldRefresh uses that same timestamp and timeout.
 */
package app.repository;

import java.io.IOException;

import ads.mediation.client.KotlinIntrinsics;
import net.jalvovel.jalvovel.entity.NotificationSettings;
import network.ApiResponse;

public final class NotificationSettingsSource implements DataManager.CachedCall {

    public final MeRepository repository;
    public final boolean forceRefresh;

    @Override
    public ApiResponse<NotificationSettings> execute() throws IOException {
        ApiResponse<NotificationSettings> executeAsync = repository.apiService.getNotificationSettings().execute();
        KotlinIntrinsics.checkNotNullExpressionValue(executeAsync, "apiService.getNotificationSettings().execute()");
        return executeAsync;
    }

    @Override
    public boolean shouldRefresh() {
        if (forceRefresh) {
            return true;
        }
        long timeSinceLastRefresh = System.currentTimeMillis() - repository.lastRefreshTime;
        // The three-way comparison reduces to timeSinceLastRefresh > cacheTimeoutMs: at 10000 ms
        // it gives 0 and stays cached, and at 10001 ms it gives 1 and refreshes. A recent profile
        // save also counts here, since fetchMe writes the same timestamp.
        return ((timeSinceLastRefresh > repository.cacheTimeoutMs ? 1 : (timeSinceLastRefresh == repository.cacheTimeoutMs ? 0 : -1)) > 0);
    }


    public NotificationSettingsSource(MeRepository meRepository, boolean forceRefresh) {
        this.repository = meRepository;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public Object load() {
        return repository.nsDao.get();
    }

    @Override
    public void save(Object obj) {
        NotificationSettings notificationSettings = (NotificationSettings) obj;
        // Deleting before inserting leaves a single settings row.
        repository.nsDao.deleteAll();
        repository.nsDao.insert(notificationSettings);
        repository.lastRefreshTime = System.currentTimeMillis();
    }
}
