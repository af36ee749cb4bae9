/*
 * Unchecked exception that carries either a message and a cause, or neither.
 */
package app.util3;

public final class WrappedException extends RuntimeException {

    public WrappedException() {
        super();
    }

    public WrappedException(String message, Throwable cause) {
        super(message, cause);
    }
}
