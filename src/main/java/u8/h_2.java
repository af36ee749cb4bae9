package u8;

import com.google.gson.Gson;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Type;

/**
 * Gson under its short name, with the one-letter members the course DAO calls.
 */
public final class h_2 {
    public final Gson gson = new Gson();

    /** newJsonWriter */
    public JsonWriter d(Writer writer) throws IOException {
        return gson.newJsonWriter(writer);
    }

    /** toJson */
    public void e(Object src, Type type, JsonWriter writer) {
        gson.toJson(src, type, writer);
    }
}
