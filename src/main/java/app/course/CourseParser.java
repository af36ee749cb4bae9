/*
 * Parses JSON text into a list of CourseTime objects by reading it through a lenient token reader
 * and a type adapter for List<? extends CourseTime>, then requiring that only the end of the
 * document follows. Empty input yields a null result rather than an error, and parseTimes passes a
 * null string straight through as null.
 */
package app.course;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.List;

import net.jalvovel.jalvovel.entity.CourseTime;

import jsoncore.JsonFormatException;
import jsoncore.JsonIoException;
import jsoncore.JsonMapper;

import jsonstream.BadJsonException;
import jsonstream.JsonTokenReader;

import jsontype.TypeCapture;

import ads.mediation.client.KotlinIntrinsics;

public final class CourseParser {

    // Parsing

    public final List<CourseTime> parseCourseTimes(String courseString) {
        KotlinIntrinsics.checkNotNullParameter(courseString, "courseString");

        JsonMapper gson = new JsonMapper();
        // The TypeCapture subclass carries the CourseTime element type, which a plain List class
        // literal could not.
        Type type = (new CourseTimeListType()).type;
        StringReader reader = new StringReader(courseString);
        JsonTokenReader jsonReader = new JsonTokenReader(reader);
        // Stays true only if the first peek throws, which tells empty input apart from a document
        // cut off part-way.
        boolean isEmpty = true;
        // Leniency lasts only for this read; the finally block turns it off, so the
        // trailing-content check below runs strictly.
        jsonReader.lenient = true;
        Object result;
        try {
            jsonReader.peek();
            isEmpty = false;
            result = gson.getAdapter(new TypeCapture<>(type)).read(jsonReader);
        } catch (EOFException e) {
            // An empty document parses to null
            if (!isEmpty) {
                // End of input after the first token means truncated JSON, such as "[{", so it is
                // a format error, not an empty result.
                throw new JsonFormatException(e);
            }
            result = null;
        } catch (IllegalStateException e) {
            throw new JsonFormatException(e);
        } catch (IOException e) {
            throw new JsonFormatException(e);
        } catch (AssertionError e) {
            throw new AssertionError("AssertionError (GSON 2.8.5): " + e.getMessage(), e);
        } finally {
            jsonReader.lenient = false;
        }
        // A null result, from empty input or a literal null, skips the end-of-document check.
        if (result != null) {
            try {
                // 10 is the end-of-document token
                if (jsonReader.peek() != 10) {
                    // For example, "[] []" reads one list and then finds a second value here.
                    throw new JsonIoException("JSON document was not fully consumed.");
                }
            } catch (BadJsonException e) {
                throw new JsonFormatException(e);
            } catch (IOException e) {
                throw new JsonIoException(e);
            }
        }
        KotlinIntrinsics.checkNotNullExpression(result, "gson.fromJson(courseString, type)");
        return (List) result;
    }

    /** Course times stored as JSON text; a NULL column gives null. */
    public final List<CourseTime> parseTimes(String courseString) {
        return courseString == null ? null : parseCourseTimes(courseString);
    }

    public static final class CourseTimeListType extends TypeCapture<List<? extends CourseTime>> { }

}
