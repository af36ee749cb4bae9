package app.calendar;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.style.ForegroundColorSpan;

import java.util.Calendar;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import org.threeten.bp.LocalDate;

import app.util.FormatUtil;

import ads.mediation.client.KotlinIntrinsics;

/**
 * main class that decorates the day
 */
public class WorkoutDayDecorator implements DayViewDecorator {

    /**
     * Stays null if the constructor never sets it; decorate then leaves the day untouched.
     */
    public Drawable dayDrawable;

    @Override
    public final boolean shouldDecorate(CalendarDay day) {
        KotlinIntrinsics.checkNotNullParameter(day, "day");
        Calendar cal = Calendar.getInstance();
        LocalDate calendarDate = day.getDate();
        // Calendar months start at 0, LocalDate months at 1, so month 3 becomes index 2. Time
        // fields keep the current time; only the formatted date is used.
        cal.set(calendarDate.getYear(), calendarDate.getMonthValue() - 1, calendarDate.getDayOfMonth());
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
    public final void decorate(DayViewFacade view) {
        Drawable drawable = dayDrawable;
        if(drawable != null){
            view.setBackgroundDrawable(drawable);
            ForegroundColorSpan span = new ForegroundColorSpan(Color.WHITE);
            view.addSpan(span);
        }
    }
}
