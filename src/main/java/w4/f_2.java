package w4;

import java.util.Map;

/**
 * dagger.internal.MapBuilder under its short name: i(key, value) = put, field w = the map built.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class f_2 {

    public final Map w;

    public f_2(int size) {
        // A linked map, so entries keep the order of the i calls.
        this.w = dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(size);
    }

    public f_2 i(Object key, Object value) {
        // A repeated key replaces the earlier value.
        w.put(key, value);
        return this;
    }
}
