package geo;

import java.io.IOException;

import androidx.lifecycle.MutableLiveData;

import app.repository.DataManager;
import app.repository.StatefulData;
import data.api.ApiService;
import net.jalvovel.jalvovel.data.GeocoderResult;
import network.ApiResponse;

/**
 * Places autocomplete, place details and reverse geocoding, asked through the app's ApiService
 * (the map web-service paths under the one base URL). Screens run the fetchers through
 * requestRunner.
 */
public final class GeoRepository {
    public final ApiService apiService;
    public final DataManager dataManager;
    /** The data manager, under the name the places view model runs the fetchers through. */
    public final DataManager requestRunner;

    public GeoRepository(ApiService apiService, DataManager dataManager) {
        this.apiService = apiService;
        this.dataManager = dataManager;
        // requestRunner and dataManager are the same object, so either name runs the same loads.
        this.requestRunner = dataManager;
    }

    /** The addresses at a point, "lat,lng", posted to liveData. */
    public final void reverseGeocode(final double lat, final double lng, final String apiKey,
            MutableLiveData<StatefulData<GeocoderResult>> liveData) {
        // save keeps nothing and load returns null, so no earlier result is held here for
        // DataManager to reuse.
        dataManager.loadAndCache(liveData, new DataManager.CacheableCall<GeocoderResult>() {
            @Override
            public ApiResponse<GeocoderResult> fetch() throws IOException {
                // Double concatenation gives "52.2,21.0" for lat 52.2 and lng 21.0.
                return apiService.reverseGeocode(lat + "," + lng, apiKey).execute();
            }

            @Override
            public void save(GeocoderResult data) {
            }

            @Override
            public GeocoderResult load() {
                return null;
            }

            @Override
            public boolean isCacheValid() {
                return true;
            }
        });
    }
}
