/*
 * Holds the views of one course card: the CardView container, texts for name, period, capacity and
 * coursePt, and a RecyclerView of course times. Each view arrives through the constructor and
 * stays in a public final field, so a subclass must have all six views before its super call.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public  abstract class CourseDetailBaseBinding extends ViewDataBinding {

    @NonNull public final TextView courseCapacity;
    @NonNull public final CardView courseItemContainer;
    @NonNull public final TextView courseName;
    @NonNull public final TextView coursePeriod;
    @NonNull public final TextView coursePt;
    @NonNull public final RecyclerView courseTimesRecycler;


    /**
     * The parameter order differs from the slot order; CourseItemBinding passes slot 1 first and
     * slot 0 second.
     */
    public CourseDetailBaseBinding(@NonNull View root_, @NonNull TextView courseCapacity, @NonNull CardView courseItemContainer, @NonNull TextView courseName, @NonNull TextView coursePeriod, @NonNull TextView coursePt, @NonNull RecyclerView courseTimesRecycler) {
        super(null, root_, 0);
        this.courseCapacity = courseCapacity;
        this.courseItemContainer = courseItemContainer;
        this.courseName = courseName;
        this.coursePeriod = coursePeriod;
        this.coursePt = coursePt;
        this.courseTimesRecycler = courseTimesRecycler;
    }
}
