/*
 * Holds a fixed-size Object array and a count, tied to the coroutine context given at
 * construction.
 */
package app.coroutines.main;

import kotlin.coroutines.CoroutineContext;

public final class ObjectPool {

    public final CoroutineContext owner;

    public ObjectPool(CoroutineContext owner,
                      int size
    ) {
        this.owner = owner;
        // A negative size throws NegativeArraySizeException.
        this.items = new Object[size];
    }

    public Object[] items;

    public int count;

}
