package text;

import kotlin.text.StringsKt;

/**
 * kotlin.text.StringsKt under the name the push factory uses: toIntOrNull.
 */
public final class StringParsing {

    private StringParsing() {
    }

    public static Integer toIntOrNull(String text) {
        // Null for text that is not a whole decimal Int, e.g. "12a" or "3000000000".
        return StringsKt.toIntOrNull(text);
    }
}
