package api.internal;

import api.Api;
import common.Feature;
import tasks.TaskSource;

/**
 * Call that forwards execution to the executor held in its builder.
 */
public final class FeatureApiCall extends TypedApiCall {
    public final TypedApiCall.Builder builder;

    public FeatureApiCall(TypedApiCall.Builder builder, Feature[] featureArr, boolean z) {
        // Minimum version is always 0 for calls made here.
        super(featureArr, z, 0);
        this.builder = builder;
    }

    @Override
    public final void doExecute(Api.ApiClient apiClient, TaskSource taskSource) {
        this.builder.executor.accept(apiClient, taskSource);
    }
}
