/*
 * Deletes one calendar event from the device calendar and then from the app's own store. run()
 * casts its two fields to a CalendarUtil and a CalendarEvent and asks the util for a cursor on
 * that event. It reads the calendar row id from column 0 and closes the cursor. It then deletes
 * that row through the content resolver and, only after that, deletes the local record through the
 * dao.
 */
package app.dispatch;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.util.Log;

import ads.mediation.client.KotlinIntrinsics;

import app.util.CalendarEvent;
import app.util.CalendarUtil;

/**
 * Two-argument task; first and second must match the types the chosen case casts them to. The
 * library lambdas R8 merged into this class (Room, transport-runtime, Firebase events) are left to
 * their libraries: the app only runs the default case.
 */
public final class CalendarTaskRunnable implements Runnable {
    /**
     * Only selects the switch branch, and every value reaches the default branch.
     */
    public final int action;

    public final Object first;

    public final Object second;

    /**
     * Arguments come in the order first, second, action, and run() casts each object field to a
     * fixed type.
     */
    public CalendarTaskRunnable(Object first, Object second, int action) {
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (action) {
            default: {
                CalendarUtil calendarUtil = (CalendarUtil) first;
                CalendarEvent event = (CalendarEvent) second;
                // Either field being null fails here, before any query is made.
                KotlinIntrinsics.checkNotNullParameter(calendarUtil, "this$0");
                KotlinIntrinsics.checkNotNullParameter(event, "$event");
                Cursor cursor = calendarUtil.queryEvent(event);
                if (cursor != null) {
                    // Column 0 is read without moving the cursor, so queryEvent must return it
                    // already positioned on the event's row.
                    long calId = cursor.getLong(0);
                    // Closing here, before the deletes, releases the cursor even when a delete
                    // throws.
                    cursor.close();
                    StringBuilder message = JsonStrings.newBuilder("Removing event myID = ");
                    message.append(event.myId);
                    message.append(", calID = ");
                    message.append(calId);
                    Log.d("FGCAL", message.toString());
                    try {
                        Uri uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, calId);
                        if (uri != null) {
                            // The local record is removed only if the resolver delete returns
                            // without throwing.
                            calendarUtil.context.getContentResolver().delete(uri, null, null);
                            calendarUtil.dao.deleteById(event.myId);
                            return;
                        }
                        return;
                    } catch (Exception unused) {
                        return;
                    }
                }
                // A null cursor means no matching calendar row, so nothing is deleted.
                return;
            }
        }
    }
}
