package ads.mediation.client;

/** kotlin.jvm.internal.Intrinsics under its shortest name, with its one-letter members. */
public final class q7_2 extends KotlinIntrinsics {
    public static boolean e(Object first, Object second) {
        return areEqual(first, second);
    }

    public static void k(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void l(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static String t(String self, Object other) {
        return stringPlus(self, other);
    }

    public static void u(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }
}
