/*
 * BasePendingResult bound to a GoogleApiClient whose failed result is the Status itself, so a
 * forced failure reports exactly the status it was given.
 */
package api.internal;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;

public final class StatusPendingResult extends BasePendingResult {
    public StatusPendingResult(@RecentlyNonNull GoogleApiClient apiResult) {
        super(apiResult);
    }

    @Override
    @RecentlyNonNull
    public final Result createFailedResult(@RecentlyNonNull Status status) {
        return status;
    }
}
