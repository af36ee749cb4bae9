/*
 * Base for an API call that declares the client features it needs and completes a
 * TaskCompletionSource in doExecute. Calls are made through Builder: set the required executor and
 * optionally requiredFeatures and autoResolveEnabled, then build. build returns a FeatureApiCall
 * that delegates to that executor.
 */
package api.internal;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TypedApiCall<A extends Api.AnyClient, ResultT> {
    public final Feature[] features;
    public final boolean autoResolve;
    public final int minimumVersion;

    public TypedApiCall(Feature[] featureArr, boolean z, int i) {
        this.features = featureArr;
        // Auto-resolve holds only when features are given and requested; with a null feature array
        // it is false even if z is true.
        this.autoResolve = featureArr != null && z;
        this.minimumVersion = i;
    }

    @RecentlyNonNull
    public static <A extends Api.AnyClient, ResultT> Builder<A, ResultT> builder() {
        return new Builder<>();
    }

    public abstract void doExecute(@RecentlyNonNull A client, @RecentlyNonNull TaskCompletionSource<ResultT> taskSource);

    public static final class Builder<A extends Api.AnyClient, ResultT> {

        public boolean autoResolveEnabled = true;
        public Feature[] requiredFeatures;
        public ResultAcceptor<A, TaskCompletionSource<ResultT>> executor;

        @RecentlyNonNull
        public final TypedApiCall<A, ResultT> build() {
            // build fails through checkArgument when no executor was set, so every built call has
            // something to run.
            Preconditions.checkArgument(this.executor != null, "execute parameter required");
            return new FeatureApiCall(this, this.requiredFeatures, this.autoResolveEnabled);
        }
    }
}
