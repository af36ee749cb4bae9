/*
 * Runs on CalendarUtil's executor and writes one CalendarEvent into the device calendar. It asks
 * the owner for the calendar row already linked to the event. If a row exists, it changes the
 * title and times only when they differ. If not, it inserts a row into the owner's cached or newly
 * chosen calendar and stores the link from event id to row id in the DAO, so the next run updates
 * instead of inserting. Errors from the content provider are caught and dropped.
 */
package app.util;

import ads.mediation.client.KotlinIntrinsics;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.util.Log;

import app.util3.Unit;

import java.util.Calendar;

import net.jalvovel.jalvovel.entity.SyncCalEvent;

public final class EventWriteTask implements Runnable {
   public final CalendarUtil owner;
   public final CalendarEvent event;

   public EventWriteTask(CalendarUtil owner, CalendarEvent event) {
      this.owner = owner;
      this.event = event;
   }

   // Updates the linked calendar event if it exists, otherwise inserts a new one and stores its id.
   @Override
   public final void run() {
      KotlinIntrinsics.checkNotNullParameter(owner, "this$0");
      KotlinIntrinsics.checkNotNullParameter(event, "$event");
      ContentResolver resolver = owner.context.getContentResolver();
      Cursor cursor = owner.queryEventCursor(event);
      Unit updateResult;
      if(cursor == null) {
         updateResult = null;
      } else {
         // Indexes follow the projection order in queryEventCursor: _id, title, dtstart, dtend.
         long calId = cursor.getLong(0);
         String title = cursor.getString(1);
         long startOld = cursor.getLong(2);
         long endOld = cursor.getLong(3);
         // Closed here because queryEventCursor hands over an open cursor.
         cursor.close();
         Log.d("FGCAL", "Updating event " + title + " myID = " + event.id + ", calID = " + calId);
         boolean titleVar = KotlinIntrinsics.areEqual(title, event.title);
         // The update is skipped when the title and both times already match.
         if(!titleVar || startOld != event.startMillis || endOld != event.endMillis) {
            ContentValues values = new ContentValues();
            values.put("title", event.title);
            values.put("dtstart", Long.valueOf(event.startMillis));
            values.put("dtend", Long.valueOf(event.endMillis));
            Uri uri1 = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, calId);
            if(uri1 != null) {
               try {
                  resolver.update(uri1, values, null, null);
               } catch(Exception exception) {
               }
            }
         }
         // Marks the event as found even when the update was skipped or failed, so the insert
         // below does not run and no second row is made.
         updateResult = Unit.INSTANCE;
      }

      if(updateResult == null) {
         ContentValues values = new ContentValues();
         values.put("dtstart", Long.valueOf(event.startMillis));
         values.put("dtend", Long.valueOf(event.endMillis));
         values.put("title", event.title);
         Integer calendarId = owner.cachedCalendarId;
         Integer calendarIdValue;
         // The calendar lookup stops once a calendar is cached. If none is found the field stays
         // null, and the next task looks again.
         if(calendarId == null) {
            String[] projection = new String[]{"_id", "calendar_displayName"};
            Cursor calendarCursor = null;

            // Prefer the primary visible calendar, else the first visible one.
            try {
               calendarCursor = owner.context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, projection, "visible = 1 AND isPrimary=1", null, "_id ASC");
               if(calendarCursor != null && calendarCursor.getCount() <= 0) {
                  calendarCursor = owner.context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, projection, "visible = 1", null, "_id ASC");
               }

               if(calendarCursor != null && calendarCursor.moveToFirst()) {
                  // Only the _id of the first row is kept, which is the lowest id given the sort
                  // order.
                  owner.cachedCalendarId = Integer.valueOf(calendarCursor.getInt(calendarCursor.getColumnIndex(projection[0])));
               }
            } catch(Exception exception) {
            } finally {
               if(calendarCursor != null) {
                  calendarCursor.close();
               }
            }

            calendarIdValue = owner.cachedCalendarId;
         } else {
            calendarIdValue = calendarId;
         }

         // This value is null when no visible calendar was found.
         values.put("calendar_id", calendarIdValue);
         // The device's default zone is used, which matches the zone the times were parsed in.
         values.put("eventTimezone", Calendar.getInstance().getTimeZone().getID());
         Log.d("FGCAL", "Creating event " + event.title + " myID = " + event.id);

         try {
            Uri uri = resolver.insert(CalendarContract.Events.CONTENT_URI, values);
            if(uri != null) {
               // The URI of the inserted row ends in its numeric id, which is parsed to a long.
               String segment = uri.getLastPathSegment();
               if(segment != null) {
                  Long calID = Long.valueOf(Long.parseLong(segment));
                  SyncCalEvent syncEvent = new SyncCalEvent(event.id, calID.longValue());
                  // queryEventCursor looks up this stored link by event id the next time the event
                  // is written.
                  owner.eventStore.insert(syncEvent);
               }
            }
         } catch(Exception exception) {
         }
      }

   }
}
