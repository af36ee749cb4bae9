/*
 * Forwards a tap on a dashboard or training row to the owning adapter's listener without touching
 * any view. Type 0 sends a Course and type 1 sends an UpcomingPTEnrol to DashboardAdapter's
 * listener; any other type sends a Training to TrainingAdapter's listener as a trainer click. No
 * view holder is kept because no branch changes the row's look.
 */
package dashboard2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import net.jalvovel.jalvovel.entity.Course;
import net.jalvovel.jalvovel.entity.Training;
import net.jalvovel.jalvovel.entity.UpcomingPTEnrol;

import kotlin.jvm.internal.Intrinsics;

import app.dalnotro.TrainingAdapter;

public final class CourseClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final Object item;
    public final int type;

    public CourseClickListener(RecyclerView.Adapter adapter, Object any, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = any;
    }

    @Override
    public void onClick(View v) {
        switch(type) {
        case 0:
            // The adapter and item are cast on each tap, so a type paired with the wrong objects
            // fails only when the row is clicked.
            DashboardAdapter dashboardAdapter = (DashboardAdapter)adapter;
            Course course = (Course)this.item;

            Intrinsics.checkNotNullParameter(dashboardAdapter, "this$0");
            Intrinsics.checkNotNullParameter(course, "$item");

            dashboardAdapter.listener.onCourseClick(course);
            break;
        case 1:
            DashboardAdapter dashboardAdapter2 = (DashboardAdapter)adapter;
            UpcomingPTEnrol enrol = (UpcomingPTEnrol)this.item;

            Intrinsics.checkNotNullParameter(dashboardAdapter2, "this$0");
            Intrinsics.checkNotNullParameter(enrol, "$item");

            dashboardAdapter2.listener.onViewPtEnrol(enrol);
            break;
        default:
            // Covers every type other than 0 and 1.
            TrainingAdapter trainingAdapter = (TrainingAdapter)adapter;
            Training training = (Training)this.item;

            Intrinsics.checkNotNullParameter(trainingAdapter, "this$0");
            Intrinsics.checkNotNullParameter(training, "$cl");

            trainingAdapter.listener.onTrainerClick(training);
            break;
        }
    }
}
