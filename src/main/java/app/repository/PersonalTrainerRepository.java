/*
 * Loads and caches personal trainer details and sends enrolment and waitlist requests, each
 * wrapped as a DataManager call whose result goes to a caller-supplied MutableLiveData. Write
 * actions pass one-shot calls to sendData. Trainer info goes through loadAndCache with a cacheable
 * call that stores the info and its prices in two DAOs and records a time per trainer in
 * infoTimestamps. That map is the state shared across calls: it decides, per trainer id, whether a
 * stored copy older than 10 seconds must be fetched again.
 */
package app.repository;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import net.jalvovel.jalvovel.data.CreatedItemResponse;
import net.jalvovel.jalvovel.data.PTEnrolData;
import net.jalvovel.jalvovel.entity.PersonalTrainerInfo;
import net.jalvovel.jalvovel.entity.Price;

import ads.mediation.client.KotlinIntrinsics;
import androidx.lifecycle.MutableLiveData;
import app.dao.PTScheduleDao;
import app.dao.PersonalTrainerDao;
import app.dao.PersonalTrainerDao2;
import app.dao.PriceDao;
import app.util.AppUtils;
import data.api.ApiService;
import network.ApiResponse;

/**
 * Repository for Personal Trainer (PT) data including trainer info, enrollment/waitlist,
 * schedule, and prices.
 */
public final class PersonalTrainerRepository {

  public final ApiService apiService;

  public final PersonalTrainerDao personalTrainerDao;

  public final PersonalTrainerDao2 ptInfoDao;

  public final PTScheduleDao ptScheduleDao;

  public PriceDao priceDao;

  public final AppUtils appUtil;

  public final DataManager dataManager;
  /** The data manager, under the name screens run this repository's calls through. */
  public final DataManager taskRunner;

  public HashMap<String, Long> enrolTimestamps;

  /**
   * Maps each trainer id to the time its info was last saved. An id that is absent counts as 0, so
   * the first load of any trainer always fetches.
   */
  public HashMap<String, Long> infoTimestamps;

  public final long cacheTtlMillis;

  public long lastSyncMillis;

  /**
   * Every argument is null-checked before any field is set, so a missing dependency makes
   * construction fail instead of a later call.
   */
  public PersonalTrainerRepository(ApiService apiService,
      PersonalTrainerDao personalTrainerDao,
      PersonalTrainerDao2 ptInfoDao, PTScheduleDao ptScheduleDao,
      PriceDao priceDao,
      AppUtils appUtil, DataManager dataManager) {
    super();
    KotlinIntrinsics.checkNotNullParameter(apiService, "apiService");
    KotlinIntrinsics.checkNotNullParameter(personalTrainerDao, "personalTrainerDao");
    KotlinIntrinsics.checkNotNullParameter(ptInfoDao, "ptInfoDao");
    KotlinIntrinsics.checkNotNullParameter(ptScheduleDao, "ptScheduleDao");
    KotlinIntrinsics.checkNotNullParameter(priceDao, "priceDao");
    KotlinIntrinsics.checkNotNullParameter(appUtil, "appUtil");
    KotlinIntrinsics.checkNotNullParameter(dataManager, "dataManager");
    this.apiService = apiService;
    this.personalTrainerDao = personalTrainerDao;
    this.ptInfoDao = ptInfoDao;
    this.ptScheduleDao = ptScheduleDao;
    this.priceDao = priceDao;
    this.appUtil = appUtil;
    this.dataManager = dataManager;
    this.taskRunner = dataManager;
    this.enrolTimestamps = new HashMap<>();
    this.infoTimestamps = new HashMap<>();
    this.cacheTtlMillis = 10000L;
  }

  /**
   * Builds an anonymous call that captures ptId and data and hands it to sendData together with
   * liveData. Only liveData is null-checked in this method.
   */
  public final void joinWaitlist(MutableLiveData<StatefulDataWithError<CreatedItemResponse<Long>>> liveData, String ptId, PTEnrolData data) {
    KotlinIntrinsics.checkNotNullParameter(liveData, "liveData");
    DataManager.SimpleCall<CreatedItemResponse<Long>> call = new DataManager.SimpleCall<CreatedItemResponse<Long>>() {
      @Override
      public ApiResponse<CreatedItemResponse<Long>> execute() throws IOException {
        ApiResponse<CreatedItemResponse<Long>> resp = apiService.joinWaitlist(
            ptId, data).execute();
        KotlinIntrinsics.checkNotNullExpressionValue(
            resp,"apiService.ptJoinWaitlist(ptId, data).execute()"
        );
        return resp;
      }
    };
    dataManager.sendData(liveData, call);
  }

  /**
   * Has the same shape as joinWaitlist and differs only in the API method it calls.
   */
  public final void enrol(MutableLiveData<StatefulDataWithError<CreatedItemResponse<Long>>> liveData, String ptId, PTEnrolData data) {
    KotlinIntrinsics.checkNotNullParameter(liveData, "liveData");
    DataManager.SimpleCall<CreatedItemResponse<Long>> call = new DataManager.SimpleCall<CreatedItemResponse<Long>>() {
      @Override
      public ApiResponse<CreatedItemResponse<Long>> execute() throws IOException {
        ApiResponse<CreatedItemResponse<Long>> resp = apiService.enrolInPersonalTrainer(
            ptId, data).execute();
        KotlinIntrinsics.checkNotNullExpressionValue(
            resp,"apiService.ptEnrol(ptId, data).execute()"
        );
        return resp;
      }
    };
    dataManager.sendData(liveData, call);
  }

  /**
   * forceRefresh is captured by this request's call only, so it changes this one cache check and
   * leaves the stored timestamp alone.
   */
  public final void loadPersonalTrainer(String ptId, MutableLiveData<StatefulData<PersonalTrainerInfo>> liveData, boolean forceRefresh) {
    KotlinIntrinsics.checkNotNullParameter(liveData, "liveData");
    DataManager.CacheableCall call = new DataManager.CacheableCall() {
      @Override
      public ApiResponse<PersonalTrainerInfo> execute() throws IOException {
        ApiResponse<PersonalTrainerInfo> body = apiService.getPersonalTrainer(ptId).execute();
        KotlinIntrinsics.checkNotNullExpressionValue(
            body,"apiService.getPersonalTrainerInfo(id).execute()"
        );
        return body;
      }

      // True when the trainer info has to be fetched from the server again.
      @Override
      public boolean isCacheValid() {
        if (forceRefresh) return true;
        // Example: if trainer "a" was saved at 100000, checks after 110000 refetch it. An id that
        // was never saved reads as 0 and is always refetched.
        long it = (((Long)infoTimestamps.get(ptId)) != null) ? ((Long) infoTimestamps.get(ptId)) : 0L;
        return System.currentTimeMillis() > it + cacheTtlMillis;
      }

      @Override
      public void save(Object data) {
        PersonalTrainerInfo info = ((PersonalTrainerInfo) data);
        // The old info and prices for this trainer are removed before the insert, so prices
        // dropped on the server do not linger in the price table.
        PersonalTrainerRepository.this.ptInfoDao.deleteById(ptId);
        PersonalTrainerRepository.this.priceDao.deletePrices(ptId);
        PersonalTrainerRepository.this.ptInfoDao.insert(info);
        List<Price> prices = info.getPrices();
        if (prices != null) {
          Iterator<Price> iterator = prices.iterator();

          while (iterator.hasNext()) {
            Price price = iterator.next();
            // Each price is tagged with ptId before the insert, which is what lets getPrices(ptId)
            // and deletePrices(ptId) find it later.
            price.setPtId(ptId);
          }

          // When the reply has no price list, nothing is inserted, and the trainer is left with no
          // stored prices because they were deleted above.
          PersonalTrainerRepository.this.priceDao.insertPrices(prices);
        }

        // The timestamp is set last, after both tables are written, so if an insert throws, the
        // old timestamp stays and the next load refetches.
        infoTimestamps.put(ptId, Long.valueOf(System.currentTimeMillis()));
      }

      @Override
      public Object load() {
        // Rebuilds the object from two tables, reading the info row and then reattaching its
        // prices. An unknown trainer yields null, not an empty info object.
        PersonalTrainerInfo info = PersonalTrainerRepository.this.ptInfoDao.getById(ptId);
        if (info != null) {
          info.setPrices(PersonalTrainerRepository.this.priceDao.getPrices(ptId));
        }

        return info;
      }
    };
    this.dataManager.loadAndCache(liveData, call);
  }

  /** loadPersonalTrainer */
  public final void getPersonalTrainerInfo(String ptId, MutableLiveData<StatefulData<PersonalTrainerInfo>> liveData, boolean forceRefresh) {
    loadPersonalTrainer(ptId, liveData, forceRefresh);
  }
}
