package jsonstream;

import java.io.IOException;

/**
 * Gson's MalformedJsonException under the name CourseParser catches.
 */
public class BadJsonException extends IOException {
    /**
     * Stays an IOException, like MalformedJsonException, so IOException handlers still catch it.
     */
    public BadJsonException(String message) {
        super(message);
    }
}
