package callbacks;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import app.calendar.MyCalendarFragment;

/**
 * Another month shown on the calendar tab: its workouts are loaded (from the cache first). kind is
 * the index the calendar passes (5).
 */
public final class MonthChangedListener implements OnMonthChangedListener {
    public final MyCalendarFragment fragment;
    public final int kind;

    public MonthChangedListener(MyCalendarFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
        // Runs for each month the user pages to, with that month's CalendarDay. The cache is tried
        // first, as the class comment says.
        fragment.loadWorkoutsForDate(date, false);
    }
}
