/*
 * Fetches one place's details through the repository's ApiService for DataManager's load-and-cache
 * flow. Both cache hooks do nothing, so no earlier result is reused.
 */
package geo;

import java.io.IOException;

import app.repository.DataManager;
import net.jalvovel.jalvovel.data.PlaceDetailsResult;
import network.ApiResponse;

/**
 * Details (address and position) of one place id; nothing is cached, every run asks the service.
 */
public final class PlaceDetailsFetcher implements DataManager.CacheableCall<PlaceDetailsResult> {
    public final GeoRepository repository;
    public final String apiKey;
    public final String placeId;

    public PlaceDetailsFetcher(GeoRepository repository, String apiKey, String placeId) {
        this.repository = repository;
        this.apiKey = apiKey;
        this.placeId = placeId;
    }

    @Override
    public ApiResponse<PlaceDetailsResult> fetch() throws IOException {
        // Both final fields go out as query parameters, place_id first and key second, matching
        // ApiService.placeDetails; a different place needs a new fetcher.
        return repository.apiService.placeDetails(placeId, apiKey).execute();
    }

    @Override
    public void save(PlaceDetailsResult data) {
    }

    @Override
    public PlaceDetailsResult load() {
        return null;
    }

    @Override
    public boolean isCacheValid() {
        return true;
    }
}
