package ha;

/**
 * Kotlin's CharSequence.isBlank under its short name: C(s) is true when s holds only whitespace.
 */
public final class h_2 {
    private h_2() {
    }

    public static boolean C(CharSequence s) {
        return kotlin.text.StringsKt.isBlank(s);
    }
}
