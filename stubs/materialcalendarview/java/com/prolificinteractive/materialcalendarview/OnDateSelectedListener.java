/*
 * Stand-in for com.prolificinteractive.materialcalendarview.OnDateSelectedListener of
 * material-calendarview 2.0.1, which no registry serves: told when the user taps a day.
 */
package com.prolificinteractive.materialcalendarview;

public interface OnDateSelectedListener {

    void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected);
}
