/*
 * Mirrors app bookings and workouts into the device calendar. It acts only when WRITE_CALENDAR is
 * granted and the matching on/off flag in a private SharedPreferences file is set. Writes run on
 * the supplied executor. scheduleEvent queues an EventWriteTask, while syncBooking and syncWorkout
 * queue a CalendarTaskRunnable with an event that carries only an id. The DAO links each app event
 * id to its calendar row id, and queryEventCursor follows that link. cachedCalendarId holds the
 * calendar picked by the write task. The methods at the end are alternate names that forward to
 * the main ones.
 */
package app.util;

import app.dao.SyncCalEventDao;

import app.dispatch.CalendarTaskRunnable;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import ads.mediation.client.KotlinIntrinsics;

import androidx.core.content.ContextCompat;

import text.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.Executor;

import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.data.EditWorkoutData;
import net.jalvovel.jalvovel.entity.SyncCalEvent;

public final class CalendarUtil {
   public final Context context;
   public final SyncCalEventDao eventStore;
   /** The same as eventStore, under the name the calendar task uses. */
   public final SyncCalEventDao dao;
   public final Executor executor;
   public final String prefsName = "fgsynccal.pref";
   public final String bookingSyncKey = "syncBooking";
   public final String workoutSyncKey = "syncWorkouts";
   /**
    * Null until an EventWriteTask finds a visible calendar. From then on it is reused for every
    * insert made through this instance.
    */
   public Integer cachedCalendarId;

   public CalendarUtil(Context context, SyncCalEventDao eventStore, Executor executor) {
      super();
      this.context = context;
      this.eventStore = eventStore;
      this.dao = eventStore;
      this.executor = executor;
   }

   public final boolean hasCalendarPermission() {
      // 0 is PackageManager.PERMISSION_GRANTED.
      return ContextCompat.checkSelfPermission(context, "android.permission.WRITE_CALENDAR") == 0;
   }

   public final boolean isBookingSyncEnabled() {
      // Mode 0 is MODE_PRIVATE. The flag reads false until setBookingSyncEnabled stores true.
      return context.getSharedPreferences(prefsName, 0).getBoolean(bookingSyncKey, false);
   }

   public final boolean isWorkoutSyncEnabled() {
      return context.getSharedPreferences(prefsName, 0).getBoolean(workoutSyncKey, false);
   }

   public final void scheduleEvent(CalendarEvent event) {
      KotlinIntrinsics.checkNotNullParameter(event, "event");
      // Returns at once and the write happens later on the executor, so the caller gets no result
      // and sees no failure.
      executor.execute(new EventWriteTask(this, event));
   }

   // Returns a cursor on the calendar entry linked to the event, or null if none is stored or found.
   public final Cursor queryEventCursor(CalendarEvent event) {
      // Only events written before have a stored link, keyed by event id, so an event never synced
      // returns null.
      SyncCalEvent syncCalEvent = eventStore.getById(event.id);
      if(syncCalEvent != null) {
         ContentResolver resolver = context.getContentResolver();
         Uri uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, syncCalEvent.getCalId());
         KotlinIntrinsics.checkNotNullExpressionValue(uri, "withAppendedId(CalendarC\u2026_URI, syncCalEvent.calId)");
         // The column order matters because EventWriteTask reads the columns by index 0 to 3.
         Cursor cursor = resolver.query(uri, new String[]{"_id", "title", "dtstart", "dtend"}, null, null, null);
         // On success the cursor is returned open and on its first row, and the caller must close
         // it. A cursor that is empty or cannot move is closed here.
         if(cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
            return cursor;
         }
         if(cursor != null) {
            cursor.close();
         }
      }

      return null;
   }

   public final void setBookingSyncEnabled(boolean enabled) {
      // apply saves to disk in the background, but the new value is seen at once by the next read.
      context.getSharedPreferences(prefsName, 0).edit().putBoolean(bookingSyncKey, enabled).apply();
   }

   public final void setWorkoutSyncEnabled(boolean enabled) {
      context.getSharedPreferences(prefsName, 0).edit().putBoolean(workoutSyncKey, enabled).apply();
   }

   public final void syncBooking(String trainingType, long id) {
      KotlinIntrinsics.checkNotNullParameter(trainingType, "trainingType");
      if(hasCalendarPermission() && isBookingSyncEnabled()) {
         String eventId = KotlinIntrinsics.stringPlus(trainingType, id);
         // Only the id carries meaning here: the title is empty and both times are zero. The event
         // goes to CalendarTaskRunnable with code 3.
         CalendarEvent event = new CalendarEvent(eventId, "", 0L, 0L);
         executor.execute(new CalendarTaskRunnable(this, event, 3));
      }

   }

   public final void syncWorkout(long id) {
      if(hasCalendarPermission() && isWorkoutSyncEnabled()) {
         // Workout ids use the "workout" prefix, so syncWorkout and syncWorkoutEvent address the
         // same stored link for the same numeric id.
         String eventId = KotlinIntrinsics.stringPlus("workout", id);
         CalendarEvent event = new CalendarEvent(eventId, "", 0L, 0L);
         executor.execute(new CalendarTaskRunnable(this, event, 3));
      }

   }

   public final void syncWorkoutEvent(long id, EditWorkoutData workout, Context ctx) {
      try {
         if(hasCalendarPermission() && isWorkoutSyncEnabled()) {
            String eventId = KotlinIntrinsics.stringPlus("workout", id);
            String name = workout.getName();
            // A null or blank workout name falls back to the localized default title.
            String eventTitle = name == null || StringUtils.isBlank(name)
                  ? ctx.getString(R.string.cal_sync_workout_default_title) : String.valueOf(workout.getName());
            KotlinIntrinsics.checkNotNullExpressionValue(eventTitle, "if (workout.name.isNullO\u2026e) else \"${workout.name}\"");
            // Same date and time format as CalendarEvent.Factory, parsed in the default time zone.
            Date sqlDate = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).parse(workout.getDate() + " " + workout.getTime() + ":00");
            CalendarEvent event;
            if(sqlDate == null) {
               event = null;
            } else {
               long startMillis = sqlDate.getTime();
               // For example, a duration of 60 makes the end 3,600,000 ms after the start.
               long endMillis = startMillis + workout.getDuration() * 60000L;
               event = new CalendarEvent(eventId, eventTitle, startMillis, endMillis);
            }

            if(event != null) {
               scheduleEvent(event);
            }
         }
      } catch(Throwable thrown) {
         // The permission and flag checks come first, so nothing is parsed while sync is off. A
         // ParseException or any other failure reaches the caller unchecked.
         throw sneakyThrow(thrown);
      }

   }

   // Rethrows checked exceptions such as ParseException without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   // The names other parts of the app call these by.

   /** hasCalendarPermission */
   public final boolean hasPermission() {
      return hasCalendarPermission();
   }

   /** isBookingSyncEnabled: bookings are what these callers mirror. */
   public final boolean isSyncEnabled() {
      return isBookingSyncEnabled();
   }

   /** scheduleEvent */
   public final void addEvent(CalendarEvent event) {
      scheduleEvent(event);
   }

   /** syncBooking: removes the booking's calendar entry. */
   public final void removeEvent(String trainingType, long id) {
      syncBooking(trainingType, id);
   }

   /** queryEventCursor */
   public final Cursor queryEvent(CalendarEvent event) {
      return queryEventCursor(event);
   }

   /** isBookingSyncEnabled */
   public final boolean isPtSyncEnabled() {
      return isBookingSyncEnabled();
   }

   /** syncWorkoutEvent */
   public final void updateWorkout(long id, EditWorkoutData workout, Context ctx) {
      syncWorkoutEvent(id, workout, ctx);
   }

   /** syncWorkoutEvent */
   public final void addWorkoutEvent(long id, EditWorkoutData workout, Context ctx) {
      syncWorkoutEvent(id, workout, ctx);
   }
}
