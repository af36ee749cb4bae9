package arrays;

/** kotlin.collections.ArraysKt.indexOf under the name the number picker calls it by: -1 if absent. */
public final class ArrayUtil {
    private ArrayUtil() {
    }

    public static <T> int indexOf(T[] array, T element) {
        // Elements are compared with equals, and a null element matches the first null.
        return kotlin.collections.ArraysKt.indexOf(array, element);
    }
}
