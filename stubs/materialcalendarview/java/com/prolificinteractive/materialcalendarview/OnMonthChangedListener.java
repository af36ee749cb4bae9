/*
 * Stand-in for com.prolificinteractive.materialcalendarview.OnMonthChangedListener of
 * material-calendarview 2.0.1, which no registry serves: told when another month is shown.
 */
package com.prolificinteractive.materialcalendarview;

public interface OnMonthChangedListener {

    /** date is the first day of the month now shown. */
    void onMonthChanged(MaterialCalendarView widget, CalendarDay date);
}
