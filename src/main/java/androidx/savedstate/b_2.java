/*
 * Connects a SavedStateRegistryOwner to a SavedStateRegistry. The a method restores the registry
 * from a saved Bundle while the owner is being initialized. The b method writes the registry's
 * state back into an outgoing Bundle under the same key, so what b saves is what a later reads.
 */
package androidx.savedstate;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import java.util.Iterator;
import java.util.Map;

public final class b_2 {
    public final SavedStateRegistryOwner a;
    public final SavedStateRegistry b;

    public b_2(SavedStateRegistryOwner owner) {
        this.a = owner;
        this.b = new SavedStateRegistry();
    }

    /**
     * May run only once, and only while the owner's lifecycle is still INITIALIZED; a second call
     * throws because registry.c is already true. A null bundle leaves registry.b untouched.
     */
    public final void a(Bundle bundle) {
        Lifecycle lifecycle = this.a.b();
        LifecycleRegistry lifecycleRegistry = (LifecycleRegistry) lifecycle;
        if (lifecycleRegistry.b == Lifecycle.State.INITIALIZED) {
            lifecycle.a(new Recreator(this.a));
            SavedStateRegistry registry = this.b;
            if (registry.c) {
                throw new IllegalStateException("SavedStateRegistry was already restored.");
            }
            if (bundle != null) {
                registry.b = bundle.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
            }
            lifecycle.a(new SavedStateRegistry$1(registry));
            registry.c = true;
            return;
        }
        throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
    }

    public final void b(Bundle bundle) {
        SavedStateRegistry registry = this.b;
        Bundle state = new Bundle();
        Bundle restored = registry.b;
        if (restored != null) {
            // Restored entries are copied first, so a provider under the same key overwrites them.
            state.putAll(restored);
        }
        Iterator iterator = registry.a.f();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            state.putBundle((String) entry.getKey(), ((SavedStateRegistry.SavedStateProvider) entry.getValue()).a());
        }
        bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", state);
    }
}
