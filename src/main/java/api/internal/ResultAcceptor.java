/*
 * Two-argument consumer; TypedApiCall uses it to run a call against a client and a task completion
 * source.
 */
package api.internal;

import androidx.annotation.RecentlyNonNull;

public interface ResultAcceptor<T, U> {
    void accept(@RecentlyNonNull T t, @RecentlyNonNull U taskSource);
}
