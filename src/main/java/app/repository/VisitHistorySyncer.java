/*
 * Holds what visit history syncing needs: the API service, the visit history DAO and the
 * DataManager, each null-checked on construction. executor is the same DataManager under a second
 * name. ServiceProvider builds this class when its type is 0.
 */
package app.repository;

import ads.mediation.client.KotlinIntrinsics;
import app.dao.VisitHistoryDao;
import data.api.ApiService;

public final class VisitHistorySyncer {
  public final ApiService apiService;

  public final VisitHistoryDao visitHistoryDao;

  public final DataManager dataManager;
  /** The data manager, under the name screens run this repository's calls through. */
  public final DataManager executor;

  /**
   * The interval is in milliseconds, so 1000 is one second.
   */
  public final long minIntervalMillis;

  /**
   * The constructor does not set this field, so it starts at Java's default of 0.
   */
  public long lastSyncMillis;

  public VisitHistorySyncer(ApiService apiService, VisitHistoryDao visitHistoryDao,
      DataManager dataManager) {
    super();
    KotlinIntrinsics.checkNotNullParameter(apiService, "apiService");
    KotlinIntrinsics.checkNotNullParameter(visitHistoryDao, "visitHistoryDao");
    KotlinIntrinsics.checkNotNullParameter(dataManager, "dataManager");
    this.apiService = apiService;
    this.visitHistoryDao = visitHistoryDao;
    this.dataManager = dataManager;
    this.executor = dataManager;
    this.minIntervalMillis = 1000L;
  }
}
