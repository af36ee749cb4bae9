/*
 * Fetches a list of trainings for a DalnoTroData request through the TrainingRepository's API
 * service, as a CacheableCall with no real cache. Because isCacheValid returns true, loadAndCache
 * posts state 1 with the null from load before the task goes to the executor, and save discards
 * the result.
 */
package app.repository;

import java.io.IOException;
import java.util.List;

import net.jalvovel.jalvovel.data.DalnoTroData;
import net.jalvovel.jalvovel.entity.Training;
import network.ApiResponse;

/**
 * A {@link DataManager.CacheableCall} that fetches a list of trainings.
 * The network response is not persisted.
 */
public final class DalnoTroCall implements DataManager.CacheableCall<List<Training>> {
    public final TrainingRepository repository;
    public final DalnoTroData request;

    public DalnoTroCall(TrainingRepository repository, DalnoTroData request) {
        this.repository = repository;
        this.request = request;
    }

    @Override
    public boolean isCacheValid() { return true; }

    @Override
    public void save(List<Training> data) { }

    @Override
    public List<Training> load() { return null; }

    @Override
    public ApiResponse<List<Training>> fetch() throws IOException {
        ApiResponse<List<Training>> response = repository.apiService.dalnoTro(request).execute();
        return response;
    }
}
