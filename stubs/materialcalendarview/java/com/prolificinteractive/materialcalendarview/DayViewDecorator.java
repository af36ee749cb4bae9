/*
 * Stand-in for com.prolificinteractive.materialcalendarview.DayViewDecorator of
 * material-calendarview 2.0.1, which no registry serves: decides which days it decorates and how.
 */
package com.prolificinteractive.materialcalendarview;

public interface DayViewDecorator {

    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
