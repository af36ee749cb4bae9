/*
 * Turns a string map of push extras into an AppNotification, choosing the concrete class by the
 * value under "type". It returns null when that key is absent or names none of the eleven handled
 * cases. One shared NotificationFactory is exposed statically, and it holds no fields, so each
 * call depends only on its context and map. Each case reads its keys through MapLookup.getValue,
 * replaces a null with an empty string, and passes the strings to a constructor with the context,
 * sometimes after parsing them into numbers. Several cases parse id or number fields with
 * Long.parseLong or Integer.parseInt, so a missing or non-numeric value there ends the call with a
 * NumberFormatException instead of a null result.
 */
package notification;

import android.content.Context;

import java.util.Map;

import maps.MapLookup;

public final class NotificationFactories {
    /**
     * Shared instance; the factory has no fields, so reusing it between calls carries nothing
     * over.
     */
    public static final NotificationFactory factory = new NotificationFactory();

    public static final class NotificationFactory {

        /**
         * Example: extras {"type": "upcomingClassHour", "className": "Yoga"} take the
         * upcomingClassHour case and yield an UpcomingClassHourNotification built with "Yoga".
         * Extras {"type": "unknown"} fall through the switch and yield null.
         */
        public final AppNotification create(Context context, Map<String, String> extras) {
            String notificationType = extras.get("type");
            // Checked before the switch because switching on a null String throws
            // NullPointerException; a missing type goes straight to the final return null.
            if (notificationType != null) {
                switch (notificationType) {
                    case "newMessageFromPT": {
                        // Every lookup below uses the same pattern: a null from MapLookup.getValue
                        // becomes an empty string, so constructors receive non-null strings.
                        String ptId = MapLookup.getValue(extras, "ptId");
                        if (ptId == null) {
                            ptId = "";
                        }
                        String name = MapLookup.getValue(extras, "name");
                        if (name == null) {
                            name = "";
                        }
                        String msg = MapLookup.getValue(extras, "msg");
                        if (msg == null) {
                            msg = "";
                        }
                        // Constructor order is ptId, name, msg.
                        return new PtMessageNotification(context, ptId, name, msg);
                    }

                    case "personalTrainingAvailable": {
                        // trainingId is only parsed as a check and is not passed on. An absent key
                        // becomes "", and Long.parseLong("") throws NumberFormatException, so this
                        // type needs a numeric trainingId even though the notification never
                        // receives it.
                        String trainingId = MapLookup.getValue(extras, "trainingId");
                        if (trainingId == null) {
                            trainingId = "";
                        }
                        //noinspection ResultOfMethodCallIgnored: just checking we parse this
                        Long.parseLong(trainingId);

                        String pt = MapLookup.getValue(extras, "pt");
                        if (pt == null) {
                            pt = "";
                        }
                        String humanDate = MapLookup.getValue(extras, "humanDate");
                        if (humanDate == null) {
                            humanDate = "";
                        }
                        String name = MapLookup.getValue(extras, "name");
                        if (name == null) {
                            name = "";
                        }
                        // The constructor takes name, humanDate, pt, which is not the order the
                        // values were read in.
                        return new PtAvailablePushNotification(context, name, humanDate, pt);
                    }

                    // Besides the discarded trainingId check, enrolId and duration are parsed and
                    // kept, so all three must be numeric for creation to succeed.
                    case "ptEnrolledMe": {
                        String trainingId = MapLookup.getValue(extras, "trainingId");
                        if (trainingId == null) {
                            trainingId = "";
                        }
                        //noinspection ResultOfMethodCallIgnored: just checking we parse this
                        Long.parseLong(trainingId);

                        String enrolId = MapLookup.getValue(extras, "enrolId");
                        if (enrolId == null) {
                            enrolId = "";
                        }
                        // Example: enrolId "12" becomes 12L; an absent enrolId becomes "" and
                        // throws NumberFormatException.
                        long enrolIdLong = Long.parseLong(enrolId);

                        String durationStr = MapLookup.getValue(extras, "duration");
                        if (durationStr == null) {
                            durationStr = "";
                        }
                        // Integer.parseInt also rejects values outside the int range, such as
                        // "3000000000", with NumberFormatException.
                        int duration = Integer.parseInt(durationStr);

                        String trainingType = MapLookup.getValue(extras, "trainingType");
                        if (trainingType == null) {
                            trainingType = "";
                        }
                        String pt = MapLookup.getValue(extras, "pt");
                        if (pt == null) {
                            pt = "";
                        }
                        String date = MapLookup.getValue(extras, "date");
                        if (date == null) {
                            date = "";
                        }
                        String time = MapLookup.getValue(extras, "time");
                        if (time == null) {
                            time = "";
                        }
                        String name = MapLookup.getValue(extras, "name");
                        if (name == null) {
                            name = "";
                        }
                        String humanDate = MapLookup.getValue(extras, "humanDate");
                        if (humanDate == null) {
                            humanDate = "";
                        }
                        // Argument order is trainingType, enrolId, name, date, time, duration,
                        // humanDate, pt; several neighbours are all strings, so a swap would still
                        // compile.
                        return new CalendarEventNotification(context, trainingType, enrolIdLong, name, date, time, duration, humanDate, pt);
                    }

                    // Same shape as personalTrainingAvailable: a numeric trainingId is required
                    // but dropped, and the constructor gets name, humanDate, pt.
                    case "ptWaitlistedMe": {
                        String trainingId = MapLookup.getValue(extras, "trainingId");
                        if (trainingId == null) {
                            trainingId = "";
                        }
                        //noinspection ResultOfMethodCallIgnored: just checking we parse this
                        Long.parseLong(trainingId);

                        String pt = MapLookup.getValue(extras, "pt");
                        if (pt == null) {
                            pt = "";
                        }
                        String name = MapLookup.getValue(extras, "name");
                        if (name == null) {
                            name = "";
                        }
                        String humanDate = MapLookup.getValue(extras, "humanDate");
                        if (humanDate == null) {
                            humanDate = "";
                        }
                        return new PtWaitlistedPushNotification(context, name, humanDate, pt);
                    }

                    // Requires numeric trainingId and enrolId; only enrolId reaches the
                    // constructor, as a long.
                    case "ptCancelledMyEnrol": {
                        String trainingId = MapLookup.getValue(extras, "trainingId");
                        if (trainingId == null) {
                            trainingId = "";
                        }
                        //noinspection ResultOfMethodCallIgnored: just checking we parse this
                        Long.parseLong(trainingId);

                        String trainingType = MapLookup.getValue(extras, "trainingType");
                        if (trainingType == null) {
                            trainingType = "";
                        }
                        String enrolId = MapLookup.getValue(extras, "enrolId");
                        if (enrolId == null) {
                            enrolId = "";
                        }
                        long enrolIdLong = Long.parseLong(enrolId);
                        String pt = MapLookup.getValue(extras, "pt");
                        if (pt == null) {
                            pt = "";
                        }
                        String name = MapLookup.getValue(extras, "name");
                        if (name == null) {
                            name = "";
                        }
                        String humanDate = MapLookup.getValue(extras, "humanDate");
                        if (humanDate == null) {
                            humanDate = "";
                        }
                        // Argument order is trainingType, enrolId, name, humanDate, pt.
                        return new CalendarCancelNotification(context, trainingType, enrolIdLong, name, humanDate, pt);
                    }

                    // classId is checked like trainingId above and then dropped; only className is
                    // passed on.
                    case "groupClassSpotAvailable": {
                        String classId = MapLookup.getValue(extras, "classId");
                        if (classId == null) {
                            classId = "";
                        }
                        //noinspection ResultOfMethodCallIgnored: just checking we parse this
                        Long.parseLong(classId);

                        String className = MapLookup.getValue(extras, "className");
                        if (className == null) {
                            className = "";
                        }
                        return new GroupClassSpotPushNotification(context, className);
                    }

                    // No field is parsed in this case, so absent keys only leave empty strings in
                    // the arguments.
                    case "upcomingClassTomorrow": {
                        String classTime = MapLookup.getValue(extras, "classTime");
                        if (classTime == null) {
                            classTime = "";
                        }
                        String className = MapLookup.getValue(extras, "className");
                        if (className == null) {
                            className = "";
                        }
                        // className comes before classTime in the constructor, the reverse of the
                        // read order.
                        return new UpcomingClassTomorrowNotification(context, className, classTime);
                    }

                    // Needs only className; every other key in the map is ignored.
                    case "upcomingClassHour": {
                        String className = MapLookup.getValue(extras, "className");
                        if (className == null) {
                            className = "";
                        }
                        return new UpcomingClassHourNotification(context, className);
                    }


                    // Reads the same two keys as upcomingClassTomorrow but builds an
                    // EnrolReminderPushNotification, again with className first.
                    case "enrolReminder": {
                        String classTime = MapLookup.getValue(extras, "classTime");
                        if (classTime == null) {
                            classTime = "";
                        }
                        String className = MapLookup.getValue(extras, "className");
                        if (className == null) {
                            className = "";
                        }
                        return new EnrolReminderPushNotification(context, className, classTime);
                    }

                    // Only clubName is read, and it is handed to PtReminderPushNotification.
                    case "membershipEndsTomorrow": {
                        String clubName = MapLookup.getValue(extras, "clubName");
                        if (clubName == null) {
                            clubName = "";
                        }
                        return new PtReminderPushNotification(context, clubName);
                    }

                    case "ptPassCreated": {
                        String pt = MapLookup.getValue(extras, "pt");
                        if (pt == null) {
                            pt = "";
                        }
                        String humanStartDate = MapLookup.getValue(extras, "humanStartDate");
                        if (humanStartDate == null) {
                            humanStartDate = "";
                        }
                        String humanEndDate = MapLookup.getValue(extras, "humanEndDate");
                        if (humanEndDate == null) {
                            humanEndDate = "";
                        }
                        String capacity = MapLookup.getValue(extras, "capacity");
                        if (capacity == null) {
                            capacity = "";
                        }
                        // Unlike the other numeric fields, capacity goes through toIntOrNull, and
                        // the next line maps a null result to 0 instead of ending the call.
                        Integer i = text.StringParsing.toIntOrNull(capacity);
                        int intCapacity = (i == null) ? 0 : i;
                        // Argument order is pt, capacity, humanStartDate, humanEndDate.
                        return new PtPassCreatedPushNotification(context, pt, intCapacity, humanStartDate, humanEndDate);
                    }
                }
            }

            // Reached when type is missing or matches no case; callers receive null and must check
            // for it.
            return null;
        }
    }
}
