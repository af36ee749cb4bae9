/*
 * Syncs visit history as a DataManager.CachedCall. It downloads one page, with offset fixed at 0
 * and limit from the constructor, and replaces the whole local table with it. save stamps
 * lastSyncMillis on the syncer, and isCacheValid compares that against minIntervalMillis.
 * forceRefresh makes isCacheValid return true regardless.
 */
package app.repository;

import java.io.IOException;
import java.util.List;

import net.jalvovel.jalvovel.entity.VisitHistory;

import ads.mediation.client.KotlinIntrinsics;
import http.ApiResponse;

public final class VisitHistoryLoader
    implements DataManager.CachedCall<List<VisitHistory>> {

  public final VisitHistorySyncer repository;
  public final boolean forceRefresh;
  public final int offset;
  public final int limit;

    public VisitHistoryLoader(
            VisitHistorySyncer repository, boolean isFirst /* forceRefresh */, int itemsPerPage /* limit */) {
        this.repository = repository;
        this.forceRefresh = isFirst;
        this.limit = itemsPerPage;
        this.offset = 0;
    }


  @Override
  public ApiResponse<List<VisitHistory>> download() throws IOException {
    ApiResponse<List<VisitHistory>> call =
        repository.apiService.getVisitHistory(limit, offset).execute();
      KotlinIntrinsics.checkNotNullExpressionValue(
              call, "apiService.getVisitHisto\u2026(limit, offset).execute()");
    return call;
  }

  @Override
  public boolean isCacheValid() {
    if (forceRefresh) {
      return true;
    }
    // Example: lastSyncMillis 1000 and minIntervalMillis 5000 give true only once now passes 6000.
    long now = System.currentTimeMillis();
    // cache timeout has expired ?
    return now > repository.lastSyncMillis + repository.minIntervalMillis;
  }

  @Override
  public void save(List<VisitHistory> response) {
    // Because the table is cleared first, only the downloaded page remains locally. Any rows
    // beyond limit that were stored before are gone after save.
    repository.visitHistoryDao.deleteAll();
    repository.visitHistoryDao.insertAll(response);
    repository.lastSyncMillis = System.currentTimeMillis();
  }

  @Override
  public List<VisitHistory> load() {
    return repository.visitHistoryDao.getAll();
  }
}
