package app.repository;

import java.io.IOException;
import java.util.List;

import net.jalvovel.jalvovel.entity.UserPass;
import network.ApiResponse;

/**
 * A {@link DataManager.CacheableCall} that fetches a paginated history of user passes.
 * The history is persisted to and loaded from a local database via {@link UserPassDao}.
 * This supports a caching strategy with a fixed duration and allows paginated fetching.
 */
public final class PassesHistoryCall implements DataManager.CacheableCall<List<UserPass>> {
    public final PassesRepository repository;
    public final boolean forceRefresh;
    public final int limit;
    public final int offset;

    public PassesHistoryCall(PassesRepository repository, boolean forceRefresh, int limit) {
        this.repository = repository;
        this.forceRefresh = forceRefresh;
        this.limit = limit;
        // The offset is always 0, so only the first page of `limit` items is ever requested.
        this.offset = 0;
    }

    @Override
    public boolean isCacheValid() {
        // True means a network refresh should follow. forceRefresh skips the age check.
        if (forceRefresh) return true;

        long now = System.currentTimeMillis();
        // Example: with a fetch at t = 50 000 and a duration of 10 000, a refresh happens only
        // after t = 60 000. The initial lastFetchTime of 0 makes the first check refresh.
        return now > (repository.lastFetchTime + repository.cacheDurationMs);
    }

    @Override
    public List<UserPass> load() {
        return repository.dao.getAll();
    }

    @Override
    public ApiResponse<List<UserPass>> execute() throws IOException {
        ApiResponse<List<UserPass>> response = repository.apiService.getPassesHistory(limit, offset).execute();
        return response;
    }

    @Override
    public void save(List<UserPass> data) {
        // The stored history is replaced, not merged, so it mirrors only the latest first page.
        repository.dao.deleteAll();
        repository.dao.insert(data);
        // The timestamp is set after the insert, so if deleteAll or insert throws, the old time
        // remains and the next check still refreshes.
        repository.lastFetchTime = System.currentTimeMillis();
    }
}
