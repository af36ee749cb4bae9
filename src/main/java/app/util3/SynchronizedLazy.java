/*
 * Computes a value on the first getValue call and caches it, with a sentinel from ThemeColors
 * marking the unset state. Double-checked locking on the instance lets only one thread run the
 * initializer, and once it returns, every caller reuses that result. The initializer is then
 * dropped, toString avoids forcing the value, and serialization writes a Holder of the value.
 */
package app.util3;

import java.io.Serializable;

import ads.mediation.client.KotlinIntrinsics;
import app.util.function.Supplier;
import app.theme.ThemeColors;

public final class SynchronizedLazy<T> implements Serializable {
    public Supplier<? extends T> initializer;
    public volatile Object cachedValue;
    public final Object lock;

    public final T getValue() {
        Object value = this.cachedValue;
        Object uninitialized = ThemeColors.UNINITIALIZED_VALUE;
        // This fast path takes no lock; because cachedValue is volatile, a value published by
        // another thread is seen.
        if (value != uninitialized) {
            return (T) value;
        }
        Object result;
        synchronized (this.lock) {
            result = this.cachedValue;
            // Checked again under the lock because another thread may have filled it between the
            // first read and this one.
            if (result == uninitialized) {
                Supplier<? extends T> supplier = this.initializer;
                KotlinIntrinsics.checkNotNull(supplier);
                result = supplier.get();
                this.cachedValue = result;
                // Cleared only after the value is cached; if the supplier throws, both fields stay
                // as they were and the next call tries again.
                this.initializer = null;
            }
        }
        return (T) result;
    }

    @Override
    public final String toString() {
        boolean initialized = this.cachedValue != ThemeColors.UNINITIALIZED_VALUE;
        return initialized ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }

    private final Object writeReplace() {
        return new Holder<>(this.getValue());
    }

    public SynchronizedLazy(Supplier initializer) {
        this.initializer = initializer;
        this.cachedValue = ThemeColors.UNINITIALIZED_VALUE;
        this.lock = this;
    }
}
