/*
 * Binds the calendar page layout. It takes an array of the page's views, casts each slot to its
 * widget type and passes them to MyCalendarBaseBinding, then records itself on the root view.
 * sViewsWithIds fixes which view id lands in which slot, and the private constructor relies on
 * that numbering. dirtyFlags is the only per-binding state: the constructor sets it to 1, A clears
 * it and C reports whether it is still nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import net.jalvovel.jalvovel.R;

public final class CalendarPageBinding extends MyCalendarBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id is paired with the slot the private constructor casts it from; for example,
        // my_calendar at 1 becomes the MaterialCalendarView and add_workout at 6 becomes the
        // FloatingActionButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_calendar, 1);
        sViewsWithIds.put(R.id.my_calendar_day_details_layout, 2);
        sViewsWithIds.put(R.id.calendar_day_details_header, 3);
        sViewsWithIds.put(R.id.expand_details, 4);
        sViewsWithIds.put(R.id.my_calendar_current_day_title, 5);
        sViewsWithIds.put(R.id.add_workout, 6);
        sViewsWithIds.put(R.id.my_calendar_trainings_recycler_view, 7);
    }
    public CalendarPageBinding(@NonNull View root) {
        // The 8 is one more than the highest slot, 7, because slot 0 holds the root FrameLayout.
        this(root, ViewDataBinding.F(null, root, 8, sViewsWithIds));
    }
    private CalendarPageBinding(@NonNull View root, Object[] bindings) {
        super(root, (FloatingActionButton) bindings[6],
                (RelativeLayout) bindings[3], (ImageView) bindings[4],
                (MaterialCalendarView) bindings[1], (TextView) bindings[5],
                (LinearLayout) bindings[2], (RecyclerView) bindings[7]);
        FrameLayout calendarContainer = (FrameLayout) bindings[0];
        calendarContainer.setTag(null);
        root.setTag(R.id.dataBinding,this);
            synchronized (this) {
                dirtyFlags = 1L;
            }
            G();
    }

    @Override public final void A() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override public final boolean C() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public long dirtyFlags = -1;
}
