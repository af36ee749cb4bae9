/*
 * Runnable that does one of two jobs, chosen by type. Type 0 replays lifecycle callbacks on a
 * LifecycleCallback up to the state recorded in a LifecycleState. Any other type asks a referrer
 * client about a package name and logs problems through a MeasurementOwner's app. The constructor
 * only stores its three objects and the type, and run casts them according to the type.
 */
package api.internal;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.Objects;

import measurement.MeasurementOwner;
import measurement.ReferrerRequest;
import measurement.ReferrerUtils;

public final class DeferredTask implements Runnable {
    public final int type;
    public final Object target;
    public final Object callback;
    public final Object key;

    public DeferredTask(Object obj, Object obj2, Object obj3, int i) {
        this.type = i;
        this.target = obj;
        this.callback = obj2;
        this.key = obj3;
    }


    @Override
    public final void run() {
        int i = this.type;
        if (i == 0) {
            // Replays the lifecycle events the callback missed, up to the current state
            Bundle bundle = null;
            // Any state above 0 calls d with the bundle saved under key, or with null when there
            // is no saved state.
            if (((LifecycleState) this.target).currentState > 0) {
                ((LifecycleCallback) this.callback).d(((LifecycleState) this.target).savedState != null ? ((LifecycleState) this.target).savedState.getBundle((String) this.key) : bundle);
            }
            // The thresholds add up: a state of 4, for example, calls d, g, e and h in that order.
            if (((LifecycleState) this.target).currentState >= 2) {
                ((LifecycleCallback) this.callback).g();
            }
            if (((LifecycleState) this.target).currentState >= 3) {
                ((LifecycleCallback) this.callback).e();
            }
            if (((LifecycleState) this.target).currentState >= 4) {
                ((LifecycleCallback) this.callback).h();
            }
            // A state of 5 or more only null-checks the callback and calls nothing further.
            if (((LifecycleState) this.target).currentState >= 5) {
                Objects.requireNonNull((LifecycleCallback) this.callback);
                return;
            }
            return;
        }
        ReferrerRequest referrerRequest = (ReferrerRequest) this.target;
        final MeasurementOwner measurementOwner = referrerRequest.owner;
        String str = referrerRequest.packageName;
        final referrer.ReferrerClient referrerClient = (referrer.ReferrerClient) this.callback;
        measurementOwner.app.executor().flush();
        Bundle bundle2 = new Bundle();
        bundle2.putString("package_name", str);
        try {
            // A null response or a thrown exception is only logged as a warning, and run continues
            // either way.
            Bundle fetchReferrer = referrerClient.fetchReferrer(bundle2);
            if (fetchReferrer == null) {
                measurementOwner.app.logger().warnings.warn("Install Referrer Service returned a null response");
            }
        } catch (Exception e) {
            measurementOwner.app.logger().warnings.warnWithValue("Exception occurred while retrieving the Install Referrer", e.getMessage());
        }
        measurementOwner.app.executor().flush();
        ReferrerUtils.checkState();
        throw null;
    }

}
