/*
 * Groups the API service, trainer info DAO and DataManager used by TrainerInfoLoader. It also
 * holds a per-trainer map of last save times and a 10-second timeout that the loader compares
 * against.
 */
package app.repository;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import ads.mediation.client.KotlinIntrinsics;
import app.dao.TrainerInfoDao;
import data.api.ApiService;

public final class TrainerInfoRepository {

 public final ApiService apiService;
public final TrainerInfoDao trainerInfoDao;
public final DataManager dataManager;
/** The data manager, under the name screens run this repository's calls through. */
public final DataManager executor;
 /**
  * Keyed by trainer id, with the value being System.currentTimeMillis at the last save. It is a
  * plain in-memory HashMap, so each new repository treats every id as never saved.
  */
 public HashMap<String, Long> cache;
 public final long cacheTimeoutMillis;

  public TrainerInfoRepository(ApiService apiService, TrainerInfoDao trainerInfoDao, DataManager dataManager) {
    super();
KotlinIntrinsics.checkNotNullParameter(apiService, "apiService");
    KotlinIntrinsics.checkNotNullParameter(trainerInfoDao, "trainerInfoDao");
    KotlinIntrinsics.checkNotNullParameter(dataManager, "dataManager");
this.apiService = apiService;
this.trainerInfoDao = trainerInfoDao;
this.dataManager = dataManager;
this.executor = dataManager;
    this.cache = new HashMap();
    this.cacheTimeoutMillis = TimeUnit.SECONDS.toMillis(10);
  }
}
