/*
 * Wraps Gson adapters so CourseParser can read from a JsonTokenReader. getAdapter resolves Gson's
 * adapter for a captured type, and Adapter.read applies the reader's leniency before it reads.
 */
package jsoncore;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

import jsonstream.JsonTokenReader;
import jsontype.TypeCapture;

/**
 * Gson under the name CourseParser uses; its adapters read from a JsonTokenReader.
 */
public final class JsonMapper {
    public final Gson gson = new Gson();

    @SuppressWarnings("unchecked")
    public <T> Adapter<T> getAdapter(TypeCapture<T> type) {
        return new Adapter<>((TypeAdapter<T>) gson.getAdapter(TypeToken.get(type.type)));
    }

    public static final class Adapter<T> {
        public final TypeAdapter<T> adapter;

        Adapter(TypeAdapter<T> adapter) {
            this.adapter = adapter;
        }

        public T read(JsonTokenReader reader) throws IOException {
            // The flag is copied here because lenient is a plain field, so a change made after
            // peek still takes effect for the read.
            reader.reader.setLenient(reader.lenient);
            return adapter.read(reader.reader);
        }
    }
}
