package api.internal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Reads a list of strings stored as comma-separated text (the UserPass "uses" column).
 */
public final class StringListConverter {
    /** NULL gives null and empty text an empty list. */
    public List<String> toStringList(String value) {
        if (value == null) {
            return null;
        }
        // split drops trailing empty pieces: "a,,b," gives [a, "", b]. The result is a fresh
        // ArrayList the caller may change.
        return value.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(value.split(",")));
    }
}
