package jsoncore;

import com.google.gson.JsonParseException;

/**
 * Gson's JsonIOException under the name CourseParser throws.
 */
public class JsonIoException extends JsonParseException {
    public JsonIoException(String message) {
        super(message);
    }

    /**
     * Unchecked like every JsonParseException, so callers need not declare it.
     */
    public JsonIoException(Throwable cause) {
        super(cause);
    }
}
