package app.util;

import android.content.Context;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import net.jalvovel.jalvovel.R;

/**
 * Dates, times and amounts as the app sends and shows them. The server's forms are "yyyy-MM-dd"
 * for dates and "HH:mm" for times; what the user sees follows the device's locale and 12/24-hour
 * setting.
 */
public final class FormatUtil {
    public static final String API_DATE = "yyyy-MM-dd";
    public static final String API_TIME = "HH:mm";
    /** The server's date form, as the calendar keys its days. */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat(API_DATE, Locale.US);
    public static final Companion Companion = new Companion();

    public final Context context;

    public FormatUtil(Context context) {
        this.context = context;
    }

    // The server's forms

    public String formatDate(Calendar calendar) {
        return formatDate(calendar.getTime());
    }

    public String formatDate(Date date) {
        // A fresh format on each call, because SimpleDateFormat keeps mutable state. Locale.US
        // keeps the digits ASCII whatever the device language is.
        return new SimpleDateFormat(API_DATE, Locale.US).format(date);
    }

    public String formatApiDate(Calendar calendar) {
        return formatDate(calendar);
    }

    public String formatDateKey(Date date) {
        return formatDate(date);
    }

    public String formatTime(Calendar calendar) {
        return new SimpleDateFormat(API_TIME, Locale.US).format(calendar.getTime());
    }

    public String formatCalendarTime(Calendar calendar) {
        return formatTime(calendar);
    }

    public String serializeTime(Calendar calendar) {
        return formatTime(calendar);
    }

    /** A server date, or null when it is missing or malformed. */
    public Date parseDate(String date) {
        return parse(API_DATE, date);
    }

    /** A server time (on 1 Jan 1970), or null when it is missing or malformed. */
    public Date parseTime(String time) {
        return parse(API_TIME, time);
    }

    public Date now() {
        return new Date();
    }

    // What the user sees

    /** A server date as the user reads it, e.g. "May 3, 2024"; malformed text is shown as it is. */
    public String formatDate(String date) {
        return display(date, "dMMMyyyy");
    }

    public String formatShortDate(String date) {
        return display(date, "dMMM");
    }

    public String formatDisplayDate(String date) {
        return display(date, "EEEdMMM");
    }

    public String formatLongDate(String date) {
        return display(date, "EEEEdMMMM");
    }

    public String format(String date) {
        return formatShortDate(date);
    }

    public String formatDayTitle(Calendar calendar) {
        return pattern("EEEEdMMMM").format(calendar.getTime());
    }

    public String formatWeekdayDate(Calendar calendar) {
        return pattern("EEEdMMMyyyy").format(calendar.getTime());
    }

    public String formatRange(String start, String end) {
        // The two dates are joined by an en dash with spaces, e.g. "3 May – 3 Jun".
        return formatShortDate(start) + " – " + formatShortDate(end);
    }

    public String formatPeriod(String start, String end) {
        return formatDate(start) + " – " + formatDate(end);
    }

    /** A server time as the user reads it, e.g. "14:30" or "2:30 PM". */
    public String formatTime(String time) {
        Date parsed = parseTime(time);
        // Null shows as "", and unparsable text is shown as received.
        return parsed == null ? (time == null ? "" : time) : timeFormat().format(parsed);
    }

    public String formatTimeString(String time) {
        return formatTime(time);
    }

    public String formatWorkoutTime(String time) {
        return formatTime(time);
    }

    public String displayTime(Calendar calendar) {
        return timeFormat().format(calendar.getTime());
    }

    /**
     * For a session held in another time zone than the device's: that zone's short name, e.g.
     * " (GMT+03:00)"; empty when the zones agree at that date and time, or the zone is unknown.
     */
    public String formatTimezone(String date, String time, String timeZoneId) {
        if (TextUtils.isEmpty(timeZoneId)) {
            return "";
        }
        // TimeZone.getTimeZone falls back to GMT for an id it does not recognise.
        TimeZone zone = TimeZone.getTimeZone(timeZoneId);
        // A null date or time puts "null" in the text, so parsing fails and the current instant is
        // used instead. The text is parsed in the device's zone and only picks the instant whose
        // offsets are compared.
        Date at = parse(API_DATE + " " + API_TIME, date + " " + time);
        long when = at == null ? System.currentTimeMillis() : at.getTime();
        // Offsets are compared at that instant, so zones with different names but the same offset,
        // daylight saving included, count as equal.
        if (zone.getOffset(when) == TimeZone.getDefault().getOffset(when)) {
            return "";
        }
        // The daylight flag is taken at the same instant, so the short name matches the offset
        // then in force.
        return " (" + zone.getDisplayName(zone.inDaylightTime(new Date(when)), TimeZone.SHORT) + ")";
    }

    public String formatZoneSuffix(String date, String time, String timeZoneId) {
        return formatTimezone(date, time, timeZoneId);
    }

    /** A length in minutes, e.g. "45 min". */
    public String formatDuration(int minutes) {
        return context.getString(R.string.min_tmpl, minutes);
    }

    /** A length in minutes as hours and minutes, e.g. "1 hour 30 min"; under an hour, "45 min". */
    public String formatMinutes(int minutes) {
        if (minutes < 60) {
            return formatDuration(minutes);
        }
        // For example, 90 minutes gives "1 hour 30 min" and 120 gives "2 hours" with no minutes
        // part.
        String hours = context.getResources().getQuantityString(R.plurals.hours, minutes / 60, minutes / 60);
        return minutes % 60 == 0 ? hours : hours + " " + formatDuration(minutes % 60);
    }

    public String format(int minutes) {
        return formatMinutes(minutes);
    }

    /** A pass on offer, e.g. "10 sessions, 1 month". */
    public String formatPayment(int capacity, int lifetimeDays) {
        return context.getResources().getQuantityString(R.plurals.sessions, capacity, capacity) + ", " + formatLifetime(lifetimeDays);
    }

    public String formatLifetime(int days) {
        // Only these day counts have their own wording. Any other count, e.g. 60, uses the days
        // plural.
        switch (days) {
            case 1: return context.getString(R.string.lifetime1);
            case 7: return context.getString(R.string.lifetime7);
            case 14: return context.getString(R.string.lifetime14);
            case 30: return context.getString(R.string.lifetime30);
            case 90: return context.getString(R.string.lifetime90);
            case 180: return context.getString(R.string.lifetime180);
            case 365: return context.getString(R.string.lifetime365);
            default: return context.getResources().getQuantityString(R.plurals.days, days, days);
        }
    }

    public String formatCity(String city) {
        // A null city throws NullPointerException.
        return city.trim();
    }

    /** A region code as a name where it is a country code ("LV" gives "Latvia"), else as given. */
    public String formatRegion(String regionCode) {
        // Only two-letter codes are tried as countries, in the device language. getDisplayCountry
        // returns the code itself when it knows no name, so that case falls back to the code too.
        String name = regionCode.length() == 2 ? new Locale("", regionCode).getDisplayCountry() : "";
        return name.isEmpty() || name.equalsIgnoreCase(regionCode) ? regionCode : name;
    }

    /** A comma-separated category text as tags. */
    public List<String> toTags(String text) {
        List<String> tags = new ArrayList<>();
        if (text != null) {
            // For example, " a, ,b " gives ["a", "b"]: blank pieces are dropped and the rest
            // trimmed.
            for (String tag : text.split(",")) {
                if (!tag.trim().isEmpty()) {
                    tags.add(tag.trim());
                }
            }
        }
        return tags;
    }

    public List<String> splitTags(String text) {
        return toTags(text);
    }

    public int screenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    private String display(String date, String skeleton) {
        Date parsed = parseDate(date);
        return parsed == null ? (date == null ? "" : date) : pattern(skeleton).format(parsed);
    }

    private SimpleDateFormat pattern(String skeleton) {
        Locale locale = Locale.getDefault();
        // The fields in the skeleton are reordered and punctuated for the locale, e.g. "dMMM"
        // gives "May 3" in en-US and "3 May" in en-GB.
        return new SimpleDateFormat(android.text.format.DateFormat.getBestDateTimePattern(locale, skeleton), locale);
    }

    private java.text.DateFormat timeFormat() {
        // Follows the device's 12/24-hour setting, e.g. "14:30" or "2:30 PM".
        return android.text.format.DateFormat.getTimeFormat(context);
    }

    /** The static members' holder, as Kotlin-style callers name it. */
    public static final class Companion {
        private Companion() {
        }
    }

    private static Date parse(String pattern, String text) {
        if (text == null) {
            // A null text gives null without trying to parse.
            return null;
        }
        try {
            // SimpleDateFormat is lenient by default, so "2024-13-01" rolls over to 1 Jan 2025
            // instead of failing. Text left after a match is ignored, and the device's time zone
            // applies.
            return new SimpleDateFormat(pattern, Locale.US).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
