package arrays;

import java.util.Arrays;
import java.util.List;

/** kotlin.collections.ArraysKt's asList under the name the find-trainings screen calls it by. */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    @SafeVarargs
    public static <T> List<T> asList(T... elements) {
        // A fixed-size list backed by the array: add and remove throw, and writes reach the array.
        return Arrays.asList(elements);
    }
}
