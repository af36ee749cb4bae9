/*
 * Dialog button handler that enrols the user in a trainer schedule, from the dashboard fragment
 * when kind is 0 and from PTScheduleActivity for any other kind. Each branch builds a PTEnrolData
 * from the schedule's id, date and type and calls the repository's enrol with a view-model live
 * data for the result. It then stores the schedule on its host and logs the action with the
 * schedule type.
 */
package dashboard2;

import android.content.DialogInterface;

import net.jalvovel.jalvovel.data.PTEnrolData;
import net.jalvovel.jalvovel.entity.MyPTSchedule;
import net.jalvovel.jalvovel.entity.PTSchedule;
import net.jalvovel.jalvovel.ui.pt_info.PTScheduleActivity;

import info.PtScheduleManager;

import ads.mediation.client.KotlinIntrinsics;

public final class PtUnenrolClickListener implements DialogInterface.OnClickListener {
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
                PTEnrolData data = new PTEnrolData(schedule.getId(), schedule.getDate(), schedule.getType());
                KotlinIntrinsics.checkParameterIsNotNull(ptId, "ptId");
                // The result is posted to createdItemLiveData, and the trainer id is taken from
                // the schedule itself.
                viewModel.ptRepo.enrol(viewModel.createdItemLiveData, ptId, data);
                // Set right after the request is issued, so the fragment holds the schedule that
                // the enrol result refers to.
                dashboardFragment.selectedSchedule = schedule;
                dashboardFragment.getAppUtil().logAction("dashboard", schedule.getType());
                return;
            default:
                PTScheduleActivity activity = (PTScheduleActivity) host;
                PTSchedule schedule2 = (PTSchedule) clickedItem;
                PTScheduleActivity.IntentFactory intentFactory = PTScheduleActivity.factory;
                KotlinIntrinsics.checkParameterIsNotNull(activity, "this$0");
                KotlinIntrinsics.checkParameterIsNotNull(schedule2, "$schedule");
                PtScheduleManager viewModel2 = activity.getViewModel();
                // The trainer id is taken from the activity field rather than from the schedule.
                String ptId2 = activity.ptId;
                PTEnrolData data2 = new PTEnrolData(schedule2.getId(), schedule2.getDate(), schedule2.getType());
                KotlinIntrinsics.checkParameterIsNotNull(ptId2, "ptId");
                // The result arrives on createState; the activity's schedule field is set right
                // after so the observer can find it.
                viewModel2.ptRepository.enrol(viewModel2.createState, ptId2, data2);
                activity.schedule = schedule2;
                activity.getAppUtil().logAction("schedule", schedule2.getType());
                return;
        }
    }

    /**
     * owner must be a DashboardFragment when kind is 0 and a PTScheduleActivity otherwise.
     */
    public PtUnenrolClickListener(Object owner, Object item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }
}
