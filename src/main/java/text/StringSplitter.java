package text;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * The Kotlin string helpers (kotlin.text.StringsKt) under the name the app calls them by.
 */
public final class StringSplitter {
    private StringSplitter() {
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        // Case-sensitive match.
        return StringsKt.contains(text, other, false);
    }

    /**
     * Removes whitespace at both ends, as Kotlin's isWhitespace defines it.
     */
    public static CharSequence trim(String text) {
        return StringsKt.trim(text);
    }

    /** split with the default flags (case-sensitive, no limit). */
    public static List<String> split(CharSequence text, String[] delimiters, int ignoreCase, int defaults) {
        // The two int arguments are not read. Matching is case-sensitive and limit 0 keeps every
        // piece.
        return StringsKt.split(text, delimiters, false, 0);
    }
}
