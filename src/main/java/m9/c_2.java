package m9;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * dagger.internal.MapProviderFactory under its short name: a provider of the map of providers that
 * its builder b_2 collected (b_2.a(key, provider) = put, field a = the map so far).
 */
public final class c_2<K, V> implements javax.inject.Provider<Map<K, V>> {

    private final Map<K, V> contributingMap;

    public c_2(Map<K, V> contributingMap, Object unused) {
        // A read-only view, not a copy, so puts into the passed map still show through.
        this.contributingMap = Collections.unmodifiableMap(contributingMap);
    }

    @Override
    public Map<K, V> get() {
        return contributingMap;
    }

    public static final class b_2<K, V> {

        /**
         * Keeps contribution order. A repeated key replaces the earlier provider.
         */
        public final LinkedHashMap<K, V> a = new LinkedHashMap<>();

        public b_2<K, V> a(K key, V provider) {
            a.put(key, provider);
            return this;
        }
    }
}
