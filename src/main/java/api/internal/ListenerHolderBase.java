package api.internal;

import androidx.annotation.RecentlyNonNull;

import api.Api;

/**
 * Base for unregistration holders; the key is accepted but not stored here.
 */
public abstract class ListenerHolderBase<A extends Api.ApiClient, L> {
    public ListenerHolderBase(@RecentlyNonNull ListenerHolder.ListenerKey<L> listenerKey) {
    }
}
