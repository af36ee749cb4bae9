/*
 * Pairs a listener registration method with the holder used to unregister it, plus a completion
 * callback that is always the shared no-op runnable.
 */
package api.internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RegisterListenerMethod;

public final class RegistrationHolder {
    public final RegisterListenerMethod<Api.AnyClient, ?> registration;
    public final ListenerHolderBase<Api.AnyClient, ?> unregistration;
    public final Runnable completionCallback = NoOpRunnable.INSTANCE;

    public RegistrationHolder(RegisterListenerMethod taskApiRegistration, ListenerHolderBase listenerHolder) {
        this.registration = taskApiRegistration;
        this.unregistration = listenerHolder;
    }
}
