package listeners;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import app.calendar.MyCalendarFragment;

/**
 * A day tapped on the calendar tab's month grid: that day's workouts and bookings are listed. kind
 * is the index the calendar passes (10).
 */
public final class DateChangedListener implements OnDateSelectedListener {
    public final MyCalendarFragment fragment;
    public final int kind;

    public DateChangedListener(MyCalendarFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        // Called with selected false too, and that day is shown either way, so a repeated tap
        // still lists it.
        fragment.showDate(date);
    }
}
