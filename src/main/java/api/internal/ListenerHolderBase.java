/*
 * Generic base for listener holders, typed by client and listener; its constructor accepts a
 * listener key but stores nothing.
 */
package api.internal;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ListenerHolder;

public abstract class ListenerHolderBase<A extends Api.AnyClient, L> {
    public ListenerHolderBase(@RecentlyNonNull ListenerHolder.ListenerKey<L> listenerKey) {
    }
}
