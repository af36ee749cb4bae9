/*
 * Runs a places autocomplete for one query through the repository's ApiService for DataManager's
 * load-and-cache flow. Neither save nor load keeps anything, so no earlier result is reused.
 */
package geo;

import java.io.IOException;

import app.repository.DataManager;
import net.jalvovel.jalvovel.data.PlacesResult;
import network.ApiResponse;

/**
 * Places autocomplete for a typed query; nothing is cached, every run asks the service.
 */
public final class PlacesSearchFetcher implements DataManager.CacheableCall<PlacesResult> {
    public final GeoRepository repository;
    public final String apiKey;
    public final String query;

    public PlacesSearchFetcher(GeoRepository repository, String apiKey, String query) {
        this.repository = repository;
        this.apiKey = apiKey;
        this.query = query;
    }

    @Override
    public ApiResponse<PlacesResult> fetch() throws IOException {
        // The query goes out unchanged as the input parameter; a new query needs a new fetcher,
        // since the fields are final.
        return repository.apiService.placesAutocomplete(query, apiKey).execute();
    }

    @Override
    public void save(PlacesResult data) {
    }

    @Override
    public PlacesResult load() {
        return null;
    }

    @Override
    public boolean isCacheValid() {
        return true;
    }
}
