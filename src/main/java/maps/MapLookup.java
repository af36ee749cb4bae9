package maps;

import java.util.Map;

/**
 * Map lookup under the name the push factory uses: getValue = Map.get (null when absent).
 */
public final class MapLookup {

    private MapLookup() {
    }

    public static <K, V> V getValue(Map<K, V> map, K key) {
        // Also null when the key maps to null.
        return map.get(key);
    }
}
