package jsoncore;

import com.google.gson.JsonParseException;

/**
 * Gson's JsonSyntaxException (a JsonParseException) under the name CourseParser throws.
 */
public class JsonFormatException extends JsonParseException {
    /**
     * Unchecked like every JsonParseException, so callers need not declare it.
     */
    public JsonFormatException(Throwable cause) {
        super(cause);
    }
}
