package jsonstream;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.Reader;

/**
 * Gson's JsonReader under the name CourseParser uses, with leniency as a field and token kinds
 * numbered from 1 (10 is the end of the document).
 */
public final class JsonTokenReader {
    public final JsonReader reader;
    public boolean lenient;

    public JsonTokenReader(Reader in) {
        this.reader = new JsonReader(in);
    }

    public int peek() throws IOException {
        // Reapplied before each peek, so a change to lenient takes effect.
        reader.setLenient(lenient);
        try {
            // Shifted by one: BEGIN_ARRAY gives 1 and END_DOCUMENT gives 10.
            return reader.peek().ordinal() + 1;
        } catch (MalformedJsonException e) {
            throw new BadJsonException(e.getMessage());
        }
    }
}
