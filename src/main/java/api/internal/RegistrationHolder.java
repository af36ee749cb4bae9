package api.internal;

import api.Api;

/**
 * Pairs a registration with its matching unregistration; the completion callback is always the
 * no-op runnable.
 */
public final class RegistrationHolder {
    public final TaskApiRegistration<Api.ApiClient, ?> registration;
    public final ListenerHolderBase<Api.ApiClient, ?> unregistration;
    public final Runnable completionCallback = NoOpRunnable.INSTANCE;

    public RegistrationHolder(TaskApiRegistration taskApiRegistration, ListenerHolderBase listenerHolder) {
        this.registration = taskApiRegistration;
        this.unregistration = listenerHolder;
    }
}
