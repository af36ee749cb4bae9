package app.calendar;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

/** The phone's calendar provider for the tests: one visible calendar and the events written to it. */
public final class PhoneCalendar extends ContentProvider {
    /**
     * Static, so every provider instance and the test code share one map; insertion order is kept.
     */
    public static final Map<Long, ContentValues> events = new LinkedHashMap<>();

    @Override
    public boolean onCreate() {
        events.clear();
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor cursor = new MatrixCursor(projection);
        if (uri.getPath().startsWith("/calendars")) {
            // MatrixCursor.addRow needs as many values as the projection has columns, so callers
            // must ask for exactly two columns here and four for an event.
            cursor.addRow(new Object[]{1, "Phone"});
        } else {
            ContentValues event = events.get(ContentUris.parseId(uri));
            if (event != null) {
                cursor.addRow(new Object[]{ContentUris.parseId(uri), event.getAsString("title"),
                        event.getAsLong("dtstart"), event.getAsLong("dtend")});
            }
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Ids come from the current map size plus 100, so the first insert gets 100 and the second
        // gets 101.
        long id = events.size() + 100;
        events.put(id, values);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        // Reports one changed row when the id is known, without storing the given values.
        return events.containsKey(ContentUris.parseId(uri)) ? 1 : 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return events.remove(ContentUris.parseId(uri)) != null ? 1 : 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
