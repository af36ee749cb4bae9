/*
 * TypedApiCall returned by TypedApiCall.Builder.build; its doExecute hands the client and task
 * source straight to the builder's executor.
 */
package api.internal;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class FeatureApiCall extends TypedApiCall {
    public final TypedApiCall.Builder builder;

    public FeatureApiCall(TypedApiCall.Builder builder, Feature[] featureArr, boolean z) {
        // The minimum version is always 0 for calls built this way.
        super(featureArr, z, 0);
        this.builder = builder;
    }

    @Override
    public final void doExecute(Api.AnyClient apiClient, TaskCompletionSource taskSource) {
        this.builder.executor.accept(apiClient, taskSource);
    }
}
