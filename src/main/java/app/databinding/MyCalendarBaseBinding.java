/*
 * Holds the views of a calendar screen: a MaterialCalendarView; a day details LinearLayout with a
 * RelativeLayout header, an expand ImageView and a current-day title; a RecyclerView of trainings;
 * and a FloatingActionButton to add a workout. The constructor stores each in a public final
 * field, and CalendarPageBinding takes them from its slot array and passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public  abstract class MyCalendarBaseBinding extends ViewDataBinding {

    @NonNull public final FloatingActionButton addWorkout;
    @NonNull public final RelativeLayout calendarDayDetailsHeader;
    @NonNull public final ImageView expandDetails;
    @NonNull public final MaterialCalendarView myCalendar;
    @NonNull public final TextView myCalendarCurrentDayTitle;
    @NonNull public final LinearLayout myCalendarDayDetailsLayout;
    @NonNull public final RecyclerView myCalendarTrainingsRecyclerView;

    /**
     * The parameter order is not the slot order: CalendarPageBinding passes slot 6 first, then 3,
     * 4, 1, 5, 2 and 7, so any reordering here must be matched there.
     */
    public MyCalendarBaseBinding(@NonNull View root_, @NonNull FloatingActionButton addWorkout, @NonNull RelativeLayout calendarDayDetailsHeader, @NonNull ImageView expandDetails, @NonNull MaterialCalendarView myCalendar, @NonNull TextView myCalendarCurrentDayTitle, @NonNull LinearLayout myCalendarDayDetailsLayout, @NonNull RecyclerView myCalendarTrainingsRecyclerView) {
        super(null, root_, 0);
        this.addWorkout = addWorkout;
        this.calendarDayDetailsHeader = calendarDayDetailsHeader;
        this.expandDetails = expandDetails;
        this.myCalendar = myCalendar;
        this.myCalendarCurrentDayTitle = myCalendarCurrentDayTitle;
        this.myCalendarDayDetailsLayout = myCalendarDayDetailsLayout;
        this.myCalendarTrainingsRecyclerView = myCalendarTrainingsRecyclerView;
    }

}
