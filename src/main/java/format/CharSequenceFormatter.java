/*
 * Turns a CalendarDay into text; SHARED is one common DefaultDayFormatter instance.
 */
package format;

import calendar.CalendarDay;

import formatting.DefaultDayFormatter;

public interface CharSequenceFormatter {
    public static final DefaultDayFormatter SHARED = new DefaultDayFormatter(8);

    CharSequence format(CalendarDay calendarDay);
}
