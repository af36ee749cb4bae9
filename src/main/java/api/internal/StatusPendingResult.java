package api.internal;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import api.ApiResultBase;
import api.Result;

/**
 * Pending result whose failure result is the status itself.
 */
public final class StatusPendingResult extends BasePendingResult {
    public StatusPendingResult(@RecentlyNonNull ApiResultBase apiResult) {
        super(apiResult);
    }

    @Override
    @RecentlyNonNull
    public final Result b(@RecentlyNonNull Status status) {
        return status;
    }
}
