/*
 * Handles a click in two different dialogs, chosen by the type given at construction. Type 0
 * treats the activity as the notification settings screen and requests read and write calendar
 * permission with request code 652, so the answer arrives in that activity's permission-result
 * callback. Any other type treats it as the edit profile screen and queues a RemoveAccountRequest
 * on the repository's apiCaller, reporting into the view model's liveData.
 */
package app.notification.listeners;

import android.content.DialogInterface;

import androidx.lifecycle.MutableLiveData;

import java.util.Objects;

import net.jalvovel.jalvovel.ui.notification_settings.NotificationSettingsActivity;
import net.jalvovel.jalvovel.ui.profile.EditProfileActivity;

import androidx.appcompat.app.AppCompatActivity;

import app.repository.RemoveAccountRequest;
import app.repository.StatefulData;
import app.repository.MeRepository;

import ads.mediation.client.KotlinIntrinsics;

import profile.EditProfileViewModel;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    // 0: notification settings dialog, anything else: edit profile dialog
    public final int type;

    public final AppCompatActivity activity;

    public DialogClickListener(AppCompatActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The type must match the activity's class: the casts below throw ClassCastException if,
        // for example, type 0 is paired with an EditProfileActivity.
        switch (this.type) {
            case 0:
                NotificationSettingsActivity notificationSettingsActivity = (NotificationSettingsActivity) this.activity;
                NotificationSettingsActivity.IntentFactory companion = NotificationSettingsActivity.companion;
                KotlinIntrinsics.checkParameterIsNotNull(notificationSettingsActivity, "this$0");
                androidx.core.app.ActivityCompat.requestPermissions(notificationSettingsActivity, new String[]{"android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"}, 652);
                return;
            default:
                EditProfileActivity editProfileActivity = (EditProfileActivity) this.activity;
                EditProfileActivity.Companion companion2 = EditProfileActivity.Companion;
                KotlinIntrinsics.checkParameterIsNotNull(editProfileActivity, "this$0");
                EditProfileViewModel viewModel = editProfileActivity.getViewModel();
                MeRepository repository = viewModel.repository;
                MutableLiveData<StatefulData<Boolean>> liveData = viewModel.liveData;
                // requireNonNull throws NullPointerException before the request is built if the
                // view model has no repository.
                Objects.requireNonNull(repository);
                KotlinIntrinsics.checkParameterIsNotNull(liveData, "liveData");
                RemoveAccountRequest request = new RemoveAccountRequest(repository);
                repository.apiCaller.enqueue(liveData, request);
                return;
        }
    }
}
