package app.coroutines.main;

import app.context.ExecutionContext;

/**
 * The items array is fixed at the given size. Nothing here changes count.
 */
public final class ObjectPool {

    public final ExecutionContext owner;

    public ObjectPool(ExecutionContext owner,
                      int size
    ) {
        this.owner = owner;
        this.items = new Object[size];
    }

    public Object[] items;

    public int count;

}
