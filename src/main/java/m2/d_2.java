package m2;

import java.util.Map;

/**
 * Helpers under a short name: o(n) = dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize,
 * i(a, b) = kotlin.comparisons.ComparisonsKt.compareValues (nulls first).
 */
public final class d_2 {

    private d_2() {
    }

    public static <K, V> Map<K, V> o(int expectedSize) {
        return dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(expectedSize);
    }

    public static <T extends Comparable<?>> int i(T a, T b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
