/*
 * Unchecked exception carrying only a message, created without a cause.
 */
package app.util3;

public final class StateException extends RuntimeException {
    public StateException(String message) {
        super(message);
    }
}
