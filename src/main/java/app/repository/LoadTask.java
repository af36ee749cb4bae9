/*
 * Runs one network load for a CacheableCall and publishes the outcome to a LiveData. When
 * apiResponse.a() holds, the body is saved to the cache and posted as StatefulData(0, body, -1).
 * When a.z is 401 or 403, the call gets one more attempt through DataManager.executeSync. Any
 * other response, or any exception, posts a first argument of 2 with the caller's fallback and an
 * error string resource.
 */
package app.repository;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import java.io.IOException;
import java.util.Objects;

import net.jalvovel.jalvovel.R;

import oc.b0_2;

public final class LoadTask implements Runnable {

        public final DataManager.CacheableCall handler;
        public final MutableLiveData liveData;
        public final DataManager dataManager;
        /**
         * Passed as the data on every failure path in place of a loaded result.
         */
        public final Object fallback;

        public LoadTask(DataManager.CacheableCall handler, MutableLiveData liveData,
                        DataManager dataManager, Object fallback) {
            super();

            this.handler = handler;
            this.liveData = liveData;
            this.dataManager = dataManager;
            this.fallback = fallback;
        }

        @Override
        public final void run() {
            try {
                // Get the data from network
                final b0_2 apiResponse = this.handler.execute();
                if (apiResponse.a()) {
                    final Object body = apiResponse.b;
                    // A null body throws here and lands in the generic catch, so error_load is
                    // posted and nothing is saved.
                    Objects.requireNonNull(body);

                    // Update cached data
                    this.handler.save(body);

                    // Dispatch the data to UI-thread
                    this.liveData.postValue(new StatefulData<>(0, body, -1));
                } else if (apiResponse.a.z == 401 || apiResponse.a.z == 403) {
                    // Unauthorized: retry through the data manager
                    final Object body = this.dataManager.executeSync(this.handler);
                    // A null result from executeSync means the retry produced no data, so the
                    // fallback is posted with error_load.
                    if (body != null) {
                        this.handler.save(body);

                        // Dispatch the data to UI thread
                        this.liveData.postValue(new StatefulData<>(0, body, -1));
                        return;
                    }

                    this.liveData.postValue(new StatefulData<>(2, this.fallback, R.string.error_load));
                } else {
                    this.liveData.postValue(new StatefulData<>(2, this.fallback, R.string.error_load));
                }
            } catch(IOException t) {
                // Network failure
                Log.e("DataManager", "Error while loading data from network : " + t.getMessage());
                // IOException is caught before Exception so that network failures get their own
                // message resource.
                this.liveData.postValue(new StatefulData<>(2, this.fallback, R.string.error_load_network));
            } catch(Exception t) {
                this.liveData.postValue(new StatefulData<>(2, this.fallback, R.string.error_load));
            }
        }
    }
