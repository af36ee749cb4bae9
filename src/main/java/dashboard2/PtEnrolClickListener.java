/*
 * Dialog button handler in which kind chooses among three confirmations, and owner and item are
 * cast in onClick to suit it. Kind 0 joins the waitlist for a MyPTSchedule from the dashboard
 * fragment. Kind 1 deletes an upcoming workout through the workout cache. Any other kind joins the
 * waitlist for a PTSchedule from PTScheduleActivity. The waitlist joins build a PTEnrolData from
 * the schedule's id, date and type, post their result to a view-model live data and log the
 * schedule type, while the delete posts to the status live data.
 */
package dashboard2;

import android.content.DialogInterface;

import java.util.Objects;

import net.jalvovel.jalvovel.data.PTEnrolData;
import net.jalvovel.jalvovel.entity.MyPTSchedule;
import net.jalvovel.jalvovel.entity.PTSchedule;
import net.jalvovel.jalvovel.entity.UpcomingWorkout;
import net.jalvovel.jalvovel.ui.pt_info.PTScheduleActivity;

import app.repository.DeleteWorkoutCall;
import app.repository.WorkoutsCache;
import info.PtScheduleManager;

import ads.mediation.client.KotlinIntrinsics;

public final class PtEnrolClickListener implements DialogInterface.OnClickListener {
    public final Object owner;
    public final Object item;
    // Selects which of the bundled dialog handlers runs.
    public final int kind;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int type = kind;
        Object clickedItem = item;
        Object host = owner;
        switch (type) {
            case 0:
                DashboardFragment dashboardFragment = (DashboardFragment) host;
                MyPTSchedule schedule = (MyPTSchedule) clickedItem;
                DashboardFragment.Companion companion = DashboardFragment.companion;
                KotlinIntrinsics.checkParameterIsNotNull(dashboardFragment, "this$0");
                KotlinIntrinsics.checkParameterIsNotNull(schedule, "$schedule");
                MainViewModel viewModel = dashboardFragment.getViewModel();
                String ptId = schedule.getPtId();
                // The id, date and type come from the schedule, and the trainer id is passed to
                // the repository separately.
                PTEnrolData enrolData = new PTEnrolData(schedule.getId(), schedule.getDate(), schedule.getType());
                KotlinIntrinsics.checkParameterIsNotNull(ptId, "ptId");
                viewModel.ptRepo.joinWaitlist(viewModel.createdItemResultLiveData, ptId, enrolData);
                // Logs under "dashboard" with the schedule type, while the activity branch logs
                // under "schedule".
                dashboardFragment.getAppUtil().logEvent("dashboard", schedule.getType());
                return;
            case 1:
                DashboardFragment dashboardFragment2 = (DashboardFragment) host;
                UpcomingWorkout workout = (UpcomingWorkout) clickedItem;
                DashboardFragment.Companion companion2 = DashboardFragment.companion;
                KotlinIntrinsics.checkParameterIsNotNull(dashboardFragment2, "this$0");
                KotlinIntrinsics.checkParameterIsNotNull(workout, "$workout");
                // The workout id is stored on the fragment before the delete call runs, so it is
                // already set whenever a result reaches statusLiveData.
                dashboardFragment2.pendingId = workout.getId();
                MainViewModel viewModel2 = dashboardFragment2.getViewModel();
                long id = workout.getId();
                WorkoutsCache workoutsCache2 = viewModel2.workoutRepo;
                androidx.lifecycle.MutableLiveData liveData = viewModel2.statusLiveData;
                Objects.requireNonNull(workoutsCache2);
                KotlinIntrinsics.checkParameterIsNotNull(liveData, "liveData");
                DeleteWorkoutCall call2 = new DeleteWorkoutCall(workoutsCache2, id);
                workoutsCache2.dataManager.runCall(liveData, call2);
                return;
            default:
                PTScheduleActivity activity = (PTScheduleActivity) host;
                PTSchedule schedule2 = (PTSchedule) clickedItem;
                PTScheduleActivity.IntentFactory intentFactory = PTScheduleActivity.factory;
                KotlinIntrinsics.checkParameterIsNotNull(activity, "this$0");
                KotlinIntrinsics.checkParameterIsNotNull(schedule2, "$schedule");
                PtScheduleManager viewModel3 = activity.getViewModel();
                // Here the trainer id comes from the activity and not from the schedule, unlike
                // kind 0.
                String ptId2 = activity.ptId;
                PTEnrolData enrolData2 = new PTEnrolData(schedule2.getId(), schedule2.getDate(), schedule2.getType());
                KotlinIntrinsics.checkParameterIsNotNull(ptId2, "ptId");
                // The waitlist result for this branch is posted to the activity view model's
                // cancelState.
                viewModel3.ptRepository.joinWaitlist(viewModel3.cancelState, ptId2, enrolData2);
                activity.getAppUtil().logEvent("schedule", schedule2.getType());
                return;
        }
    }

    /**
     * owner must be a DashboardFragment for kinds 0 and 1 and a PTScheduleActivity otherwise, and
     * item must be the matching schedule or workout.
     */
    public PtEnrolClickListener(Object owner, Object item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }
}
