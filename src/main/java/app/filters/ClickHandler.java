/*
 * Serves as one click listener for several screens. The int given to the constructor picks a
 * branch, and that branch casts the target to the screen it expects, so pairing a type with the
 * wrong target fails with a ClassCastException only when the view is clicked. The branches return
 * filter choices to the caller, send a password-reset or booked-training edit request through a
 * repository, open another screen, or show a time picker. Each branch checks its target for null
 * before using it.
 */
package app.filters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.analytics.FirebaseAnalytics;

import account.AccountFragment;

import app.calendar.EditWorkoutViewModel;

import app.dialog.TimePickerFragment;

import info.TrainerInfoAdapter;

import java.util.Calendar;
import java.util.Objects;

import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.data.EditBookedTrainingData;
import net.jalvovel.jalvovel.data.ForgotPasswordData;
import net.jalvovel.jalvovel.ui.filters.FiltersActivity;
import net.jalvovel.jalvovel.ui.forgot_password.ForgotPasswordActivity;
import net.jalvovel.jalvovel.ui.login_with_fb.LoginWithFBActivity;
import net.jalvovel.jalvovel.ui.my_calendar.EditBookedTrainingActivity;
import net.jalvovel.jalvovel.ui.my_calendar.EditWorkoutActivity;
import net.jalvovel.jalvovel.ui.notification_settings.NotificationSettingsActivity;
import net.jalvovel.jalvovel.ui.pt_updates.PtUpdatesActivity;
import net.jalvovel.jalvovel.ui.register.RegisterActivity;

import forgotpassword.ForgotPasswordViewModel;

import app.repository.EditBookedTrainingCall;
import app.repository.ForgotPasswordCall;
import app.repository.MeRepository;
import app.repository.StatefulData;
import app.repository.WorkoutsCache;

import ads.mediation.client.KotlinIntrinsics;

import text.StringSplitter;

public final class ClickHandler implements View.OnClickListener {
   // Selects which of the click actions below this listener performs
   public final int type;
   /**
    * This is the screen or adapter the chosen branch acts on. Its runtime class must match that
    * branch, because every branch casts it without an instanceof check.
    */
   public final Object target;

   public ClickHandler(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onClick(View v) {
      switch(this.type) {
         case 0:
            FiltersActivity filtersActivity = (FiltersActivity)this.target;
            FiltersActivity.IntentFactory filtersCompanion = FiltersActivity.Companion;
            KotlinIntrinsics.checkNotNullParameter(filtersActivity, "this$0");
            // Filters takes its values by position: showOnline, skipOnline, showForKids,
            // skipForKids, categories, address. The order of the activity fields here therefore
            // decides which field each value lands in.
            Filters filters = new Filters(filtersActivity.onlineFilter, filtersActivity.offlineFilter, filtersActivity.kidsFilter, filtersActivity.nearbyFilter, filtersActivity.selectedCategoryIds, filtersActivity.selectedAddress);
            Intent data = new Intent();
            data.putExtra("filters", filters);
            // -1 is Activity.RESULT_OK. The caller reads the choices back from the "filters"
            // extra, which works because Filters is Parcelable.
            filtersActivity.setResult(-1, data);
            filtersActivity.finish();
            return;
         case 1:
            ForgotPasswordActivity forgotActivity = (ForgotPasswordActivity)this.target;
            KotlinIntrinsics.checkNotNullParameter(forgotActivity, "this$0");
            // Trimming comes first, so an entry of only spaces counts as empty and gets the error
            // dialog instead of a request.
            String email = StringSplitter.trim(String.valueOf(forgotActivity.getBinding().emailInput.getText())).toString();
            if (TextUtils.isEmpty(email)) {
               forgotActivity.getDialogUtil().showMessage(forgotActivity, -1, forgotActivity.getString(R.string.register_error_email));
            } else {
               ForgotPasswordViewModel forgotViewModel = forgotActivity.viewModel;
               // If the view model has not been assigned yet, this click ends with an exception
               // and no request is sent.
               if (forgotViewModel == null) {
                  KotlinIntrinsics.throwUninitializedPropertyAccessException("viewModel");
                  throw null;
               }

               KotlinIntrinsics.checkNotNullParameter(email, "email");
               ForgotPasswordData forgotData = new ForgotPasswordData(email);
               MeRepository repo = forgotViewModel.repository;
               MutableLiveData<StatefulData<Boolean>> forgotLiveData = forgotViewModel.liveData;
               Objects.requireNonNull(repo);
               KotlinIntrinsics.checkNotNullParameter(forgotLiveData, "liveData");
               // The outcome is not returned to this method. The call object and the view model's
               // LiveData go to the repository's data manager together, and the screen is expected
               // to observe that LiveData.
               ForgotPasswordCall repoCall = new ForgotPasswordCall(repo, forgotData);
               repo.dataManager.addSource(forgotLiveData, repoCall);
            }

            return;
         case 2:
            LoginWithFBActivity loginActivity = (LoginWithFBActivity)this.target;
            LoginWithFBActivity.IntentFactory loginFactory = LoginWithFBActivity.FACTORY;
            KotlinIntrinsics.checkNotNullParameter(loginActivity, "this$0");
            loginActivity.startActivity(new Intent(loginActivity, RegisterActivity.class));
            return;
         case 3:
            AccountFragment accountFragment = (AccountFragment)this.target;
            AccountFragment.AccountFragmentCompanion accountCompanion = AccountFragment.ACCOUNT_COMPANION;
            KotlinIntrinsics.checkNotNullParameter(accountFragment, "this$0");
            // With no cached token, the user is asked to log in instead of seeing the updates
            // screen.
            if (accountFragment.tokenManager.getCachedToken() == null) {
               accountFragment.showLoginDialog();
            } else {
               Context context = accountFragment.getContext();
               // getContext returns null when the fragment is not attached, and in that case the
               // click does nothing.
               if (context != null) {
                  PtUpdatesActivity.Companion ptUpdatesCompanion = PtUpdatesActivity.COMPANION;
                  accountFragment.startActivity(new Intent(context, PtUpdatesActivity.class));
               }
            }

            return;
         case 4:
            EditBookedTrainingActivity bookedActivity = (EditBookedTrainingActivity)this.target;
            EditBookedTrainingActivity.Companion bookedCompanion = EditBookedTrainingActivity.COMPANION;
            KotlinIntrinsics.checkNotNullParameter(bookedActivity, "this$0");
            // Only hides the keyboard; the description read next is left as typed.
            bookedActivity.clearDescriptionFields();
            String description = bookedActivity.getBinding().inputEdit.getText().toString();
            // The request combines the training's type and event id with the exercise type picked
            // on the screen and the typed description.
            EditBookedTrainingData editData = new EditBookedTrainingData(bookedActivity.getTraining().getType(), bookedActivity.getTraining().getEventId(), bookedActivity.exerciseType, description);
            EditWorkoutViewModel workoutViewModel = bookedActivity.viewModel;
            if (workoutViewModel == null) {
               KotlinIntrinsics.throwUninitializedPropertyAccessException("viewModel");
               throw null;
            }

            WorkoutsCache cache = workoutViewModel.repository;
            MutableLiveData statusLiveData = workoutViewModel.statusResult;
            Objects.requireNonNull(cache);
            KotlinIntrinsics.checkNotNullParameter(statusLiveData, "liveData");
            EditBookedTrainingCall editCall = new EditBookedTrainingCall(cache, editData);
            // The result reaches statusLiveData, not this method.
            cache.dataManager.launch(statusLiveData, editCall);
            Bundle event = new Bundle();
            event.putString("content", bookedActivity.getTraining().getType());
            // The analytics event is logged as soon as the request is launched, whether or not the
            // edit later succeeds.
            FirebaseAnalytics.getInstance(bookedActivity).logEvent("edit_booked_event", event);
            return;
         case 5:
            EditWorkoutActivity workoutActivity = (EditWorkoutActivity)this.target;
            EditWorkoutActivity.Companion workoutCompanion = EditWorkoutActivity.COMPANION;
            KotlinIntrinsics.checkNotNullParameter(workoutActivity, "this$0");
            workoutActivity.selectBalance();
            return;
         case 6:
            NotificationSettingsActivity settingsActivity = (NotificationSettingsActivity)this.target;
            NotificationSettingsActivity.IntentFactory settingsCompanion = NotificationSettingsActivity.companion;
            KotlinIntrinsics.checkNotNullParameter(settingsActivity, "this$0");
            // Tags the pending pick with 2 before the picker opens. The activity itself then
            // becomes the picker's listener.
            settingsActivity.timePickTarget = 2;
            Calendar calendar = settingsActivity.remindPackageTimeCal;
            KotlinIntrinsics.checkNotNullExpressionValue(calendar, "remindPackageTimeCal");
            // The picker opens preset to the stored reminder time, and that calendar must not be
            // null.
            TimePickerFragment timePicker = TimePickerFragment.Companion.newInstance(calendar);
            timePicker.listener = settingsActivity;
            timePicker.show(settingsActivity.getSupportFragmentManager(), "timePicker");
            return;
         default:
            // Any type other than 0 to 6 lands here, so an unknown type is treated as the trainer
            // adapter: a tap on the address opens the trainer's place on the map.
            TrainerInfoAdapter adapter = (TrainerInfoAdapter)this.target;
            KotlinIntrinsics.checkNotNullParameter(adapter, "this$0");
            adapter.listener.onSendMessageClick();
            return;
      }
   }
}
