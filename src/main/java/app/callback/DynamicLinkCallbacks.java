/*
 * Holds shared callback objects that implement four interfaces, each used through a named static
 * instance. These cover reading a Long from a Cursor, extracting a string from a Context, parsing
 * a report from JSON, and logging a failure. No method reads instance state, so all four instances
 * behave the same.
 */
package app.callback;

import android.content.Context;
import android.database.Cursor;
import android.util.JsonReader;
import android.util.Log;

import com.google.firebase.FirebaseCommonRegistrar;

import java.io.IOException;

import net.jalvovel.jalvovel.ui.main.MainActivity;

import reports.ReportJsonParser;
import tasks.FailureListener;
import transport.TransportFormat;
import versions.VersionComponent;

public final class DynamicLinkCallbacks implements EventStore.Step, VersionComponent.Extractor, ReportJsonParser.ObjectParser, FailureListener {
    public static final DynamicLinkCallbacks cursorIdReader = new DynamicLinkCallbacks();
    public static final DynamicLinkCallbacks appIdReader = new DynamicLinkCallbacks();
    public static final DynamicLinkCallbacks jsonDocumentReader = new DynamicLinkCallbacks();
    public static final DynamicLinkCallbacks failureLogger = new DynamicLinkCallbacks();

    @Override
    public final Object apply(Object value) {
        Cursor cursor = (Cursor) value;
        TransportFormat logger = EventStore.DEFAULT_FORMAT;
        // Advances the cursor by one row and returns column 0 of that row as a Long, or null when
        // no row is left.
        return !cursor.moveToNext() ? null : Long.valueOf(cursor.getLong(0));
    }

    @Override
    public final String extract(Object context) {
        return FirebaseCommonRegistrar.a((Context) context);
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // Delegates to ReportJsonParser.readReport and returns the parsed report as-is.
        return ReportJsonParser.readReport(reader);
    }

    @Override
    public final void onFailure(Exception exception) {
        // The exception is only logged under tag "FG" and is not rethrown, so the caller's chain
        // continues.
        Log.e("FG", "getDynamicLink:onFailure", exception);
    }
}
