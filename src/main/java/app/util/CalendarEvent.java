/*
 * Immutable value for one calendar entry: an id, a title, and start and end times in epoch
 * milliseconds. Equality and hashing use those four fields, and myId only mirrors id. The nested
 * Factory builds an event from booking fields. It joins the type and numeric id into the event id
 * and the name and trainer code into the title. It parses date and time strings to get the start,
 * and adds the duration in minutes to get the end.
 */
package app.util;

import ads.mediation.client.KotlinIntrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class CalendarEvent {
   public static final Factory FACTORY = new Factory();
   public final String id;
   public final String title;
   public final long startMillis;
   public final long endMillis;
   /** The same as id, under the name the calendar task reads it by. */
   public final String myId;

   public CalendarEvent(String id, String title, long startMillis, long endMillis) {
      KotlinIntrinsics.checkNotNullParameter(id, "id");
      KotlinIntrinsics.checkNotNullParameter(title, "title");
      this.id = id;
      this.myId = id;
      this.title = title;
      this.startMillis = startMillis;
      this.endMillis = endMillis;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof CalendarEvent)) {
         return false;
      } else {
         CalendarEvent otherEvent = (CalendarEvent)other;
         if(!KotlinIntrinsics.areEqual(this.id, otherEvent.id)) {
            return false;
         } else if(!KotlinIntrinsics.areEqual(this.title, otherEvent.title)) {
            return false;
         } else if(this.startMillis != otherEvent.startMillis) {
            return false;
         } else {
            return this.endMillis == otherEvent.endMillis;
         }
      }
   }

   @Override
   public int hashCode() {
      long start = this.startMillis;
      // Each long field is folded to an int the same way Long.hashCode does it, by XORing its high
      // and low 32 bits, then mixed in with the usual multiplier of 31.
      int result = (this.id.hashCode() * 31 + this.title.hashCode()) * 31 + ((int)(start ^ start >>> 32));
      long end = this.endMillis;
      return result * 31 + ((int)(end ^ end >>> 32));
   }

   @Override
   public String toString() {
      return "CalendarEvent(id=" + this.id + ", title=" + this.title + ", startMillis=" + this.startMillis + ", endMillis=" + this.endMillis + ')';
   }

   public static final class Factory {
      public final CalendarEvent create(String trainingType, String trainingName, String date, String time, int duration, String trainerCode, long id) {
         try {
            KotlinIntrinsics.checkNotNullParameter(trainingType, "trainingType");
            KotlinIntrinsics.checkNotNullParameter(date, "date");
            KotlinIntrinsics.checkNotNullParameter(time, "time");
            String eventId = KotlinIntrinsics.stringPlus(trainingType, id);
            String eventTitle = trainingName + " | " + trainerCode;
            // The time is expected as hours and minutes, and ":00" supplies the seconds the
            // pattern needs. Parsing uses the device's default time zone. Text that does not parse
            // makes parse throw ParseException, which is rethrown unchanged through sneakyThrow.
            Date sqlDate = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).parse(date + " " + time + ":00");
            if(sqlDate == null) {
               return null;
            } else {
               long start = sqlDate.getTime();
               // The long literal keeps the product in long arithmetic, so a duration of 45 adds
               // 45 * 60000 = 2,700,000 ms to the start.
               long end = start + duration * 60000L;
               return new CalendarEvent(eventId, eventTitle, start, end);
            }
         } catch(Throwable thrown) {
            throw sneakyThrow(thrown);
         }
      }

      // Rethrows checked exceptions such as ParseException without declaring them.
      @SuppressWarnings("unchecked")
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
         throw (T) thrown;
      }
   }
}
