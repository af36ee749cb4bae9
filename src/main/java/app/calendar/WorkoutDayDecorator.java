package app.calendar;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.style.ForegroundColorSpan;

import java.util.Calendar;
import java.util.LinkedList;

import calendarview.DayAppearance;
import calendarview.DayCell;
import calendarview.DayDecorator;
import date.CalendarDate;

import app.util.FormatUtil;

import ads.mediation.client.KotlinIntrinsics;

/**
 * main class that decorates the day
 */
public class WorkoutDayDecorator implements DayDecorator {

    /**
     * Stays null if the constructor never sets it; decorate then leaves the day untouched.
     */
    public Drawable dayDrawable;

    @Override
    public final boolean shouldDecorate(DayCell day) {
        KotlinIntrinsics.checkNotNullParameter(day, "day");
        Calendar cal = Calendar.getInstance();
        CalendarDate calendarDate = day.date;
        // Calendar months start at 0, CalendarDate months at 1, so month 3 becomes index 2. Time
        // fields keep the current time; only the formatted date is used.
        cal.set(calendarDate.year, calendarDate.month - 1, calendarDate.day);
        FormatUtil.Companion companion = FormatUtil.Companion;
        // The day key is built with FormatUtil.dateFormat, so DayTagProvider map keys have to use
        // the same format or no day ever matches.
        String dt = FormatUtil.dateFormat.format(cal.getTime());
        KotlinIntrinsics.checkNotNullExpressionValue(dt, "dt");
        return matchesTags(dt);
    }

    // overridden by each subclass
    public boolean matchesTags(String str){
        // Throws a NullPointerException, so calling it on a plain WorkoutDayDecorator fails;
        // subclasses must override it.
        throw null;
    }

    @Override
    public final void decorate(DayAppearance view) {
        Drawable drawable = dayDrawable;
        if(drawable != null){
            view.background = drawable;
            view.decorated = true;
            ForegroundColorSpan span = new ForegroundColorSpan(Color.WHITE);
            LinkedList<DayAppearance.SpanEntry> spans = view.spans;
            // With a null span list the background is still set and no white text span is added.
            if (spans != null) {
                spans.add(new DayAppearance.SpanEntry(span));
                view.decorated = true;
            }
        }
    }
}
