package ha;

/**
 * Kotlin's String.startsWith under its short name: I(s, prefix).
 */
public final class l_2 {
    private l_2() {
    }

    public static boolean I(String s, String prefix) {
        return kotlin.text.StringsKt.startsWith(s, prefix, false);
    }
}
