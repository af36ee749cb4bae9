/*
 * Loads one trainer's info as a DataManager.CacheableCall, keeping rows in the trainer DAO and
 * their save times in the repository's shared map. fetch requests the trainer by id, save inserts
 * the row and records the current time for that id, and load reads the row back. isCacheValid
 * reports true when forceRefresh is set or the timeout has passed since the last save.
 */
package app.repository;

import java.io.IOException;

import net.jalvovel.jalvovel.entity.TrainerInfo;

import ads.mediation.client.KotlinIntrinsics;
import http.ApiResponse;

public final class TrainerInfoLoader implements DataManager.CacheableCall<TrainerInfo> {

  public final TrainerInfoRepository repository;
  public final String trainerId;
  public final boolean forceRefresh;

    public TrainerInfoLoader(TrainerInfoRepository repository, String userId) {
        this.repository = repository;
        this.trainerId = userId;
        this.forceRefresh = false;
    }

  @Override
  public ApiResponse<TrainerInfo> fetch() throws IOException {
    ApiResponse<TrainerInfo> call = repository.apiService.getTrainerInfo(trainerId).execute();
      KotlinIntrinsics.checkNotNullExpressionValue(
              call, "apiService.getTrainerInfo(id).execute()");
    return call;
  }

  @Override
  public boolean isCacheValid() {
    if (forceRefresh) {
      return true;
    }
    // An id with no entry counts as saved at 0, so the check is true at once. With the 10-second
    // timeout, an entry saved at 50000 stays false until now exceeds 60000.
    long lastRefresh;
    if (repository.cache.containsKey(trainerId)) {
      Long cached = repository.cache.get(trainerId);
      KotlinIntrinsics.checkNotNull(cached);
      lastRefresh = cached;
    } else {
      lastRefresh = 0L;
    }
    // cache timeout has expired ?
    return System.currentTimeMillis() > lastRefresh + repository.cacheTimeoutMillis;
  }

  @Override
  public void save(TrainerInfo response) {
    repository.trainerInfoDao.insert(response);
    repository.cache.put(trainerId, System.currentTimeMillis());
  }

  @Override
  public TrainerInfo load() {
    return repository.trainerInfoDao.getById(trainerId);
  }
}
