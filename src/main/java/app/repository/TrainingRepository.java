package app.repository;

import ads.mediation.client.KotlinIntrinsics;
import data.api.ApiService;

/**
 * Repository for training data, backed by the API service.
 */
public final class TrainingRepository {
    public final ApiService apiService;
    public final DataManager dataManager;
    /** The data manager, under the name screens run this repository's calls through. */
    public final DataManager requestRunner;

    public TrainingRepository(ApiService apiService, DataManager dataManager) {
        // Null dependencies are rejected at construction time.
        KotlinIntrinsics.checkNotNullParameter(apiService, "apiService");
        KotlinIntrinsics.checkNotNullParameter(dataManager, "dataManager");

        this.apiService = apiService;
        this.dataManager = dataManager;
        this.requestRunner = dataManager;
    }
}
