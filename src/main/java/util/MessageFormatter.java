package util;

/**
 * Builds the data binding mapper's error messages: the text followed by the received value.
 */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String format(String message, Object value) {
        // No separator is added between the two, and a null value is written as "null".
        return message + value;
    }
}
