/*
 * Gathers small static helpers that build strings, test int flags and translate small integer
 * codes into other integers or names. It is also a ComponentFactory whose create hands the
 * container to the factory of the first component FirebaseInstallationsRegistrar lists. The
 * int-to-int mappings accept only their listed codes and throw NullPointerException through throw
 * null on any other. The builder helpers append to the caller's StringBuilder and return its whole
 * text.
 */
package app.dispatch;

import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import java.util.Arrays;
import java.util.Objects;

import ads.mediation.client.KotlinIntrinsics;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class JsonStrings implements ComponentFactory {
    public static final JsonStrings INSTANCE = new JsonStrings();

    /**
     * A zero value is treated as null. It throws NullPointerException with the Kotlin-style
     * message for name, after passing the exception through sanitizeStackTrace.
     */
    public static void checkNotNull(int value, String name) {
        if (value == 0) {
            NullPointerException exception = new NullPointerException(KotlinIntrinsics.nullParameterMessage(name));
            KotlinIntrinsics.sanitizeStackTrace(exception, KotlinIntrinsics.class.getName());
            throw exception;
        }
    }

    public static String concatChar(String str, char c) {
        return str + c;
    }

    public static String concat2(String str, String other) {
        return str + other;
    }

    /**
     * Rotates codes 1, 2, 3 to 3, 1, 2; for example, 2 gives 1.
     */
    public static int mapPriority(int value) {
        if (value == 1) {
            return 3;
        }
        if (value == 2) {
            return 1;
        }
        if (value != 3) {
            throw null;
        }
        return 2;
    }

    /**
     * Permutes 1 to 4 into 1, 0, 3, 2, so every result lies in 0 to 3.
     */
    public static int mapOrdinal(int value) {
        if (value == 1) {
            return 1;
        }
        if (value == 2) {
            return 0;
        }
        if (value == 3) {
            return 3;
        }
        if (value != 4) {
            throw null;
        }
        return 2;
    }

    public static String appendIntChar(StringBuilder builder, int value, char c) {
        builder.append(value);
        builder.append(c);
        return builder.toString();
    }

    public static String appendStringChar(StringBuilder builder, String str, char c) {
        builder.append(str);
        builder.append(c);
        return builder.toString();
    }

    /**
     * Takes the same codes as toRateLimitLarge, except that 2 gives 384 rather than 512.
     */
    public static int toRateLimit(int value) {
        if (value == 1) {
            return 96;
        }
        if (value == 2) {
            return 384;
        }
        if (value != 3) {
            throw null;
        }
        return -1;
    }

    /**
     * Uses only the first count args. A count above args.length pads the copy with nulls.
     */
    public static String formatChecked(Object[] args, int count, String pattern, String expression) {
        String format = String.format(pattern, Arrays.copyOf(args, count));
        KotlinIntrinsics.checkNotNullExpressionValue(format, expression);
        return format;
    }

    public static int toRateLimitLarge(int value) {
        if (value == 1) {
            return 96;
        }
        if (value == 2) {
            return 512;
        }
        if (value != 3) {
            throw null;
        }
        return -1;
    }

    public static StringBuilder newBuilder(String str) {
        return new StringBuilder().append(str);
    }

    /** The same as newBuilder. */
    public static StringBuilder startBuilder(String str) {
        return newBuilder(str);
    }

    /** The same as appendIntChar. */
    public static String appendAndClose(StringBuilder builder, int value, char c) {
        return appendIntChar(builder, value, c);
    }

    /** Appends a value and a closing character and gives the text. */
    public static String finishWith(StringBuilder builder, Object value, char c) {
        return appendStringChar(builder, String.valueOf(value), c);
    }

    /**
     * Read the nested ternary from the outside in: 1 gives ATTEMPT_MIGRATION, 2 NOT_GENERATED, 3
     * UNREGISTERED, 4 REGISTERED and 5 REGISTER_ERROR. Anything else gives the literal text null.
     */
    public static String stateName(int value) {
        return value != 1 ? value != 2 ? value != 3 ? value != 4 ? value != 5 ? "null" : "REGISTER_ERROR" : "REGISTERED" : "UNREGISTERED" : "NOT_GENERATED" : "ATTEMPT_MIGRATION";
    }

    public static void requireNonNull(int value, String name) {
        if (value == 0) {
            throw new NullPointerException(concat2(name, " must not be null"));
        }
    }

    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    /**
     * Multiplies before dividing, and int division truncates toward zero: 7, 3, 2, 1 gives 21 / 2
     * = 10, plus 1 is 11. A zero divisor throws ArithmeticException.
     */
    public static int scaleAndOffset(int value, int multiplier, int divisor, int offset) {
        return ((value * multiplier) / divisor) + offset;
    }

    /**
     * Builds a new registrar on every call.
     */
    @Override
    public Object create(ComponentContainer componentContainer) {
        return new FirebaseInstallationsRegistrar().getComponents().get(0).getFactory().create(componentContainer);
    }

    /**
     * Matches the exact, case-sensitive letters L, M, Q, H as 1 to 4. A null argument fails first
     * with Name is null, and any other text throws IllegalArgumentException.
     */
    public static int errorCorrectionLevelOrdinal(String str) {
        Objects.requireNonNull(str, "Name is null");
        if (str.equals("L")) {
            return 1;
        }
        if (str.equals("M")) {
            return 2;
        }
        if (str.equals("Q")) {
            return 3;
        }
        if (str.equals("H")) {
            return 4;
        }
        throw new IllegalArgumentException("No enum constant com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.".concat(str));
    }
}
