/*
 * Single-method interface that turns a Status into an Exception.
 */
package api.internal;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

public interface ExceptionFactory {
    @RecentlyNonNull
    Exception createException(@RecentlyNonNull Status status);
}
