/*
 * Handles a button on a dialog about an upcoming trainer booking, with the constructor used
 * deciding the action through kind. With kind 0 it refreshes the owning fragment, closes the
 * dialog and starts a chat intent with the booking's trainer. With any other kind it sends a
 * cancel request through the view model's trainer repository, choosing the one-time or the regular
 * cancel call by training type. It then stores the pending entry on the fragment and logs a
 * cancel_booking analytics event.
 */
package dashboard2;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

import net.jalvovel.jalvovel.entity.UpcomingPTEnrol;
import net.jalvovel.jalvovel.ui.chat.ChatActivity;

import app.repository.CancelOnetimePtEnrolCall;
import app.repository.CancelPtEnrolCall;
import app.repository.PersonalTrainerRepository;

import common.KeyedCheckBox;

import ads.mediation.client.KotlinIntrinsics;

public final class BookingCancelClickListener implements DialogInterface.OnClickListener {
    public final UpcomingPTEnrol enrol;
    public final DashboardFragment owner;
    /**
     * 0 opens the chat and any other value cancels; only the constructor that runs sets it.
     */
    public final int kind;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int type = kind;
        DashboardFragment dashboardFragment = owner;
        UpcomingPTEnrol upcomingEnrol = enrol;
        switch (type) {
            case 0:
                DashboardFragment.Companion companion = DashboardFragment.companion;
                KotlinIntrinsics.checkParameterIsNotNull(dashboardFragment, "this$0");
                KotlinIntrinsics.checkParameterIsNotNull(upcomingEnrol, "$enrol");
                KotlinIntrinsics.checkParameterIsNotNull(dialogInterface, "dialogInterface");
                dashboardFragment.refreshData(true);
                dialogInterface.dismiss();
                ChatActivity.ChatLauncher chatLauncher = ChatActivity.launcher;
                Context context = dashboardFragment.O0();
                String ptId = upcomingEnrol.getPtId();
                String name = upcomingEnrol.getName();
                // A null trainer name becomes an empty string, so the chat intent always receives
                // a non-null display name.
                String displayName = name == null ? "" : name;
                dashboardFragment.Y0(chatLauncher.createIntent(context, ptId, displayName));
                return;
            default:
                DashboardFragment.Companion companion2 = DashboardFragment.companion;
                KotlinIntrinsics.checkParameterIsNotNull(upcomingEnrol, "$enrol");
                KotlinIntrinsics.checkParameterIsNotNull(dashboardFragment, "this$0");
                // Only the exact string "onetime" takes the one-time cancel call; any other type,
                // null included, takes the regular cancel call.
                if (!KotlinIntrinsics.areEqual(upcomingEnrol.getTrainingType(), "onetime")) {
                    MainViewModel viewModel = dashboardFragment.getViewModel();
                    long id = upcomingEnrol.getId();
                    PersonalTrainerRepository personalTrainerRepository = viewModel.ptRepo;
                    androidx.lifecycle.MutableLiveData statusLiveData = viewModel.statusLiveData;
                    Objects.requireNonNull(personalTrainerRepository);
                    KotlinIntrinsics.checkParameterIsNotNull(statusLiveData, "liveData");
                    CancelPtEnrolCall cancelCall = new CancelPtEnrolCall(personalTrainerRepository, id);
                    // The call reports to the view model's statusLiveData, which both branches
                    // share, so both kinds of cancel report on the same status stream.
                    personalTrainerRepository.dataManager.runCall(statusLiveData, cancelCall);
                } else {
                    MainViewModel viewModel2 = dashboardFragment.getViewModel();
                    long id2 = upcomingEnrol.getId();
                    PersonalTrainerRepository personalTrainerRepository2 = viewModel2.ptRepo;
                    androidx.lifecycle.MutableLiveData statusLiveData2 = viewModel2.statusLiveData;
                    Objects.requireNonNull(personalTrainerRepository2);
                    KotlinIntrinsics.checkParameterIsNotNull(statusLiveData2, "liveData");
                    CancelOnetimePtEnrolCall cancelCall2 = new CancelOnetimePtEnrolCall(personalTrainerRepository2, id2);
                    personalTrainerRepository2.dataManager.runCall(statusLiveData2, cancelCall2);
                }
                // Keeps the cancelled booking's training type and id together on the fragment once
                // the request has been sent.
                dashboardFragment.pendingEntry = new KeyedCheckBox<>(upcomingEnrol.getTrainingType(), upcomingEnrol.getId());
                Bundle bundle = new Bundle();
                bundle.putString("content", upcomingEnrol.getTrainingType());
                // The analytics bundle carries the training type under "content"; a null type is
                // stored as a null value.
                FirebaseAnalytics.getInstance(dashboardFragment.O0()).logEvent("cancel_booking", bundle);
                return;
        }
    }

    /**
     * Builds the cancel variant (kind 1) with the enrol as the first argument.
     */
    public BookingCancelClickListener(UpcomingPTEnrol upcomingEnrol, DashboardFragment dashboardFragment) {
        kind = 1;
        enrol = upcomingEnrol;
        owner = dashboardFragment;
    }

    /**
     * Builds the chat variant (kind 0); only the argument order differs from the other
     * constructor, so swapping the arguments swaps the behaviour.
     */
    public BookingCancelClickListener(DashboardFragment dashboardFragment, UpcomingPTEnrol upcomingEnrol) {
        kind = 0;
        owner = dashboardFragment;
        enrol = upcomingEnrol;
    }
}
