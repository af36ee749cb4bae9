package collections;

import java.util.List;

/**
 * kotlin.collections.CollectionsKt under the name the find-trainings screen and others call it by
 * (joinToString with a null prefix or postfix meaning none; lastOrNull; listOf).
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix,
                                      CharSequence postfix, Object transform, int defaults) {
        // Null prefix and postfix are turned into "" by this package's CollectionsKt.
        return CollectionsKt.joinToString(items, separator, prefix, postfix, transform, defaults);
    }

    public static <T> T lastOrNull(List<? extends T> list) {
        // Returns null for an empty list.
        return kotlin.collections.CollectionsKt.lastOrNull(list);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        // With no elements, the result is an empty list. Callers should treat the result as
        // read-only.
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
