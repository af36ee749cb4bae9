package collections;

/**
 * kotlin.collections.CollectionsKt.joinToString under the name the app calls it by (a null prefix
 * or postfix means none).
 */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix,
                                      CharSequence postfix, Object transform, int defaults) {
        // A limit of -1 means no truncation, so "..." never appears. A null transform joins each
        // item's toString.
        return kotlin.collections.CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", (kotlin.jvm.functions.Function1) transform);
    }
}
