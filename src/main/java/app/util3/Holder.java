/*
 * Serializable box around one value whose toString prints it; SynchronizedLazy serializes as one.
 */
package app.util3;

import java.io.Serializable;

public final class Holder<T> implements Serializable {
    public final T value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }

    public Holder(T value) {
        this.value = value;
    }
}
