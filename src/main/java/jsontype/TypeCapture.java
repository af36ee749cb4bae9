package jsontype;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Gson's TypeToken under the name CourseParser uses: a subclass captures its generic type
 * argument, which is kept in {@code type}.
 */
public class TypeCapture<T> {
    public final Type type;

    protected TypeCapture() {
        // Works only from a direct subclass with a concrete argument, as in new
        // TypeCapture<List<Course>>() {}.
        this.type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public TypeCapture(Type type) {
        this.type = type;
    }
}
