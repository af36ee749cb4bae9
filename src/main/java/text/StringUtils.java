package text;

import kotlin.text.StringsKt;

/**
 * kotlin.text.StringsKt.isBlank under the name the app calls it by.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        // True both for empty text and for text made only of whitespace.
        return StringsKt.isBlank(text);
    }
}
