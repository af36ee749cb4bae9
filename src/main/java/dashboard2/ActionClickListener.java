/*
 * Routes a tap on a row's action button to one of four adapters, chosen by the type code fixed at
 * construction: 0 and 1 go to DashboardAdapter, 2 to TrainingAdapter, and any other value to
 * PTScheduleAdapter. Each branch casts the stored adapter, holder and item to the types that
 * branch expects. It then changes the holder's binding through the adapter and hands the item to
 * the adapter's listener. The caller must pair the type with matching objects, or the casts throw
 * ClassCastException when the row is tapped rather than when the listener is built.
 */
package dashboard2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import net.jalvovel.jalvovel.entity.MyPTSchedule;
import net.jalvovel.jalvovel.entity.PTSchedule;
import net.jalvovel.jalvovel.entity.Training;
import net.jalvovel.jalvovel.entity.UpcomingPTEnrol;

import kotlin.jvm.internal.Intrinsics;

import app.dalnotro.TrainingAdapter;

import info.PTScheduleAdapter;

public final class ActionClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder holder;
    /**
     * Held as Object so one class can serve every branch; its real type is decided by type.
     */
    public final Object item;
    /**
     * Selects the branch in onClick; any value other than 0, 1 or 2 takes the default branch.
     */
    public final int type;

    public ActionClickListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, Object any, int type) {
        this.type = type;
        this.adapter = adapter;
        this.holder = holder;
        this.item = any;
    }

    @Override
    public void onClick(View v) {
        switch(type) {
        case 0:
            DashboardAdapter dashboardAdapter = (DashboardAdapter)adapter;
            RecyclerView.ViewHolder enrolHolder = this.holder;
            UpcomingPTEnrol enrol = (UpcomingPTEnrol)this.item;

            // Each check throws a NullPointerException naming the parameter if its value is null,
            // so a listener built with a null holder or item fails here before any view is
            // touched.
            Intrinsics.checkNotNullParameter(dashboardAdapter, "this$0");
            Intrinsics.checkNotNullParameter(enrolHolder, "$holder");
            Intrinsics.checkNotNullParameter(enrol, "$item");

            // The binding is changed before the listener is told, so the row already shows its
            // loading state by the time onCancelPtEnrol runs.
            dashboardAdapter.showEnrolLoading(((DashboardAdapter.UpcomingPtEnrolHolder)enrolHolder).binding);
            dashboardAdapter.listener.onCancelPtEnrol(enrol);
            break;
        case 1:
            DashboardAdapter dashboardAdapter2 = (DashboardAdapter)adapter;
            RecyclerView.ViewHolder holder2 = this.holder;
            MyPTSchedule myPTSchedule = (MyPTSchedule)this.item;

            Intrinsics.checkNotNullParameter(dashboardAdapter2, "this$0");
            Intrinsics.checkNotNullParameter(holder2, "$holder");
            Intrinsics.checkNotNullParameter(myPTSchedule, "$cl");

            // Unlike case 0, this branch calls showPtScheduleEmpty on the schedule holder's
            // binding instead of a loading state.
            dashboardAdapter2.showPtScheduleEmpty(((DashboardAdapter.PtScheduleHolder)holder2).binding);
            dashboardAdapter2.listener.onScheduleEnrol(myPTSchedule);
            break;
        case 2:
            TrainingAdapter trainingAdapter = (TrainingAdapter)adapter;
            RecyclerView.ViewHolder viewHolder = this.holder;
            Training training = (Training)this.item;

            Intrinsics.checkNotNullParameter(trainingAdapter, "this$0");
            Intrinsics.checkNotNullParameter(viewHolder, "$holder");
            Intrinsics.checkNotNullParameter(training, "$cl");

            trainingAdapter.showProgress(((TrainingAdapter.TrainingViewHolder)viewHolder).binding);
            trainingAdapter.listener.onWaitlist(training);
            break;
        default:
            // Any type other than 0 to 2 lands here, so this cast succeeds only when the stored
            // adapter really is a PTScheduleAdapter.
            PTScheduleAdapter scheduleAdapter = (PTScheduleAdapter)adapter;
            RecyclerView.ViewHolder viewHolder2 = this.holder;
            PTSchedule ptSchedule = (PTSchedule)this.item;

            Intrinsics.checkNotNullParameter(scheduleAdapter, "this$0");
            Intrinsics.checkNotNullParameter(viewHolder2, "$holder");
            Intrinsics.checkNotNullParameter(ptSchedule, "$cl");

            scheduleAdapter.showProgress(((PTScheduleAdapter.PtScheduleViewHolder)viewHolder2).binding);
            scheduleAdapter.listener.onWaitlistClick(ptSchedule);
            break;
        }
    }
}
