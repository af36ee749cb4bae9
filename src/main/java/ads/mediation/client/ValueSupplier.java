/*
 * Generic supplier: get returns a value of type T each time it is called.
 */
package ads.mediation.client;

public interface ValueSupplier<T> {
    T get();
}
