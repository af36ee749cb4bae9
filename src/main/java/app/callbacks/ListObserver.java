/*
 * Routes LiveData updates and one activity result to the screen that owns them. An instance keeps
 * an integer kind and a target screen object. onChanged switches on kind, casts target and the
 * emitted value to the types that branch expects, and then updates that screen's views, shows
 * dialogs or starts follow-up loads. onActivityResult ignores kind and always treats target as the
 * Facebook/Google login activity. The state codes tested are 3 (views switch to progress or
 * disabled) and 4 (an error dialog is shown), plus 1 and 2 in the trainers branch.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;


import java.util.List;

import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.data.CreatedItemResponse;
import net.jalvovel.jalvovel.data.EditWorkoutData;
import net.jalvovel.jalvovel.data.ErrorResponse;
import net.jalvovel.jalvovel.data.PlacesPrediction;
import net.jalvovel.jalvovel.data.PlacesResult;
import net.jalvovel.jalvovel.data.RegisterData;
import net.jalvovel.jalvovel.data.StatusResponse;
import net.jalvovel.jalvovel.entity.Workout;
import net.jalvovel.jalvovel.ui.invite.FillProfileActivity;
import net.jalvovel.jalvovel.ui.login.LoginActivity;
import net.jalvovel.jalvovel.ui.login_with_fb.LoginWithFBActivity;
import net.jalvovel.jalvovel.ui.main.MainActivity;
import net.jalvovel.jalvovel.ui.my_calendar.EditWorkoutActivity;
import net.jalvovel.jalvovel.ui.notification_settings.NotificationSettingsActivity;
import net.jalvovel.jalvovel.ui.personal_trainers.TrainersMapActivity;
import net.jalvovel.jalvovel.ui.pt_info.PTScheduleActivity;
import net.jalvovel.jalvovel.ui.pt_updates.PtUpdatesActivity;
import net.jalvovel.jalvovel.ui.register.RegisterActivity;

import app.util.DialogUtil;

import app.repository.StatefulData;
import app.repository.StatefulDataWithError;

import app.chat.list.RefreshRunnable;

import ads.mediation.client.KotlinIntrinsics;

import dashboard2.DashboardFragment;

import text.StringSplitter;

import app.trainers.TrainersFragment;

import eb.PlacesRepository;

import db.LoginPresenter;

import registration.PersonalTrainerRepository;

import app.filters.SuggestionAdapter;

/**
 * One class serves many screens. The constructor pairs each instance with the target that its
 * kind's branch casts to; a mismatch fails with ClassCastException when the first value arrives.
 */
public final class ListObserver implements Observer, ActivityResultCallback {
    // selects which screen's callback this instance runs in onChanged
    public final int kind;
    /**
     * The screen this callback acts on. Its concrete type must match the branch that kind selects,
     * or the LoginWithFBActivity for activity results.
     */
    public final Object target;

    @Override
    public final void onChanged(Object obj) {
        String string;
        String string2;
        // Shared across branches: i and i2 hold the state codes compared below, and str is the
        // empty fallback for error text and credentials.
        int i = 3;
        int i2 = 4;
        String str = "";
        switch (this.kind) {
            case 4:
                DashboardFragment this$0 = (DashboardFragment) this.target;
                StatefulDataWithError statefulData = (StatefulDataWithError) obj;
                DashboardFragment.Companion companion2 = DashboardFragment.companion;
                KotlinIntrinsics.checkNotNullParameter(this$0, "this$0");
                CreatedItemResponse response = (CreatedItemResponse) statefulData.data;
                // A created item with a non-null id means the waitlist join succeeded. The list is
                // refreshed before the dialog, and the dialog needs the fragment to be attached
                // because requireContext throws otherwise.
                if (response != null) {
                    Long id = (Long) response.getId();
                    if (id != null) {
                        this$0.refreshData(true);
                        if (this$0.getActivity() != null) {
                            DialogUtil dialogUtil = this$0.getDialogUtil();
                            Context requireContext = this$0.requireContext();
                            dialogUtil.showMessageDialog(requireContext, R.string.join_waitlist_success_title, requireContext.getString(R.string.join_waitlist_success_text));
                        }
                    }
                }
                // Integer.valueOf(...).equals is false for a null state, so a missing state never
                // reaches the error path.
                if (Integer.valueOf(i2).equals(statefulData.state)) {
                    ErrorResponse errorResponse = statefulData.error;
                    // If there is no error object or message, str stays "", which selects the
                    // general enrol error below.
                    if (!(errorResponse == null || (string = errorResponse.getMsg()) == null)) {
                        str = string;
                    }
                    int i3 = R.string.enrol_error_general;
                    // A substring match picks the specific text. For example, a message "User
                    // already enrolled in this class" shows enrol_error_already_enrolled, while
                    // "Class full" shows enrol_error_general.
                    if (StringSplitter.contains(str, "already enrolled")) {
                        i3 = R.string.enrol_error_already_enrolled;
                    }
                    DialogUtil dialogUtil2 = this$0.getDialogUtil();
                    Context requireContext2 = this$0.requireContext();
                    dialogUtil2.showMessageDialog(requireContext2, R.string.error, requireContext2.getString(i3));
                    // The refresh after the error dialog brings the list back in line with the
                    // server after a failed join.
                    this$0.refreshData(true);
                }
                return;
            case 5:
                FillProfileActivity this$02 = (FillProfileActivity) this.target;
                StatefulData stateData = (StatefulData) obj;
                int i4 = FillProfileActivity.DEFAULT_INT;
                KotlinIntrinsics.checkNotNullParameter(this$02, "this$0");
                // Either a true result or an error state moves on to MainActivity. NEW_TASK plus
                // CLEAR_TASK finishes the existing task's activities, so Back cannot return to the
                // profile form.
                if ((Boolean) stateData.data || stateData.state == 4) {
                    Intent intent = new Intent(this$02, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    this$02.startActivity(intent);
                }
                return;
            case 6:
                LoginActivity this$03 = (LoginActivity) this.target;
                StatefulData stateData2 = (StatefulData) obj;
                int value = LoginActivity.DEFAULT_INT;
                KotlinIntrinsics.checkNotNullParameter(this$03, "this$0");
                // State 3 disables the login button to block repeat submissions while the request
                // runs. Every other path below enables it again, except a successful login.
                if (Integer.valueOf(i).equals(stateData2.state)) {
                    this$03.getBinding().loginButton.setEnabled(false);
                } else if (Integer.valueOf(i2).equals(stateData2.state)) {
                    this$03.getBinding().loginButton.setEnabled(true);
                    DialogUtil dialogUtil3 = this$03.dialogUtil;
                    if (dialogUtil3 != null) {
                        // The returned message comes from the resource id in errorResId, not from
                        // a server string.
                        dialogUtil3.showMessageDialog(this$03, R.string.error, this$03.getString(stateData2.errorResId));
                        return;
                    }
                    // Reached only when dialogUtil was never assigned. This branch ends by
                    // throwing instead of showing the error.
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("dialogUtil");
                    throw null;
                } else if ((Boolean) stateData2.data) {
                    LoginPresenter loginPresenter = this$03.getViewModel();
                    // A successful login next fetches the user profile. The button stays disabled
                    // while that follow-up runs.
                    loginPresenter.meRepository.fetchMe(loginPresenter.errorMessage, true);
                } else {
                    this$03.getBinding().loginButton.setEnabled(true);
                }
                return;
            case 8:
                EditWorkoutActivity this$04 = (EditWorkoutActivity) this.target;
                StatefulDataWithError statefulData2 = (StatefulDataWithError) obj;
                EditWorkoutActivity.Companion companion3 = EditWorkoutActivity.companion;
                KotlinIntrinsics.checkNotNullParameter(this$04, "this$0");
                // Visibility 8 is View.GONE and 0 is View.VISIBLE. Only state 3 swaps the submit
                // button for the progress bar, and every other state swaps them back.
                if (Integer.valueOf(i).equals(statefulData2.state)) {
                    this$04.getBinding().submitButton.setVisibility(8);
                    this$04.getBinding().progressBar.setVisibility(0);
                } else {
                    this$04.getBinding().progressBar.setVisibility(8);
                    this$04.getBinding().submitButton.setVisibility(0);
                }
                if (Integer.valueOf(i2).equals(statefulData2.state)) {
                    this$04.getDialogUtil().showMessageDialog(this$04, R.string.error, this$04.getString(R.string.error_send));
                }
                // A non-null status response counts as a successful save, whatever the state code
                // is.
                StatusResponse response2 = (StatusResponse) statefulData2.data;
                if (response2 != null) {
                    Workout workout = this$04.workout;
                    // The local calendar event is updated only when both the original workout and
                    // the edited data exist. Without them the edit is saved remotely but not
                    // mirrored to the calendar.
                    if (workout != null) {
                        long eventId2 = workout.getEventId();
                        EditWorkoutData editWorkoutData = this$04.workoutData;
                        if (editWorkoutData != null) {
                            this$04.getCalendarUtil().updateWorkout(eventId2, editWorkoutData, this$04);
                        }
                    }
                    // workoutData is cleared before the activity finishes, so a later emission
                    // cannot apply the same edit to the calendar again.
                    this$04.workoutData = null;
                    this$04.saveAfterAd();
                    this$04.clearEditTexts();
                    this$04.finish();
                    // The toast is created after finish() and uses the activity as its context.
                    // The value 1 is Toast.LENGTH_LONG.
                    Toast.makeText(this$04, (int) R.string.workout_saved, 1).show();
                    return;
                }
                return;
            case 9:
                NotificationSettingsActivity this$05 = (NotificationSettingsActivity) this.target;
                StatefulDataWithError statefulData3 = (StatefulDataWithError) obj;
                NotificationSettingsActivity.IntentFactory companion4 = NotificationSettingsActivity.companion;
                KotlinIntrinsics.checkNotNullParameter(this$05, "this$0");
                // Error states and empty data are ignored, so only a successful update reloads the
                // settings.
                if (4 == statefulData3.state || statefulData3.data == null) {
                    return;
                }
                // The flag is set first so that it is already in place when the forced reload
                // starts.
                this$05.skipNextUpdate = true;
                this$05.getViewModel().loadNotificationSettings(true);
                return;
            case 10:
                TrainersFragment this$06 = (TrainersFragment) this.target;
                StatefulData it = (StatefulData) obj;
                TrainersFragment.Companion companion5 = TrainersFragment.Companion;
                KotlinIntrinsics.checkNotNullParameter(this$06, "this$0");
                List list = (List) it.data;
                // A null list keeps the previously cached allTrainers and the views as they are.
                if (list != null) {
                    this$06.allTrainers = list;
                    this$06.showTrainers(list);
                }
                // State 1 refreshes at once. Any other state, including null, posts the refresh on
                // the RecyclerView 200 ms later so the new items are laid out first.
                if (Integer.valueOf(1).equals(it.state)) {
                    this$06.refreshAfterLayout();
                } else {
                    this$06.getBinding().ptRecyclerView.postDelayed(new RefreshRunnable(this$06, 1), 200);
                }
                // State 2 also gets the delayed refresh from the else branch above, and it shows
                // the load error toast in addition.
                if (Integer.valueOf(2).equals(it.state)) {
                    Toast.makeText(this$06.requireActivity(), (int) R.string.error_load, 1).show();
                    return;
                }
                return;
            case 11:
                TrainersMapActivity this$07 = (TrainersMapActivity) this.target;
                StatefulData response3 = (StatefulData) obj;
                TrainersMapActivity.Companion companion6 = TrainersMapActivity.COMPANION_INSTANCE;
                KotlinIntrinsics.checkNotNullParameter(this$07, "this$0");
                PlacesResult placesResult = (PlacesResult) response3.data;
                if (placesResult != null && placesResult.getPredictions() != null) {
                    List<PlacesPrediction> predictions = placesResult.getPredictions();
                    KotlinIntrinsics.checkNotNull(predictions);
                    // A new adapter is set only when there is at least one prediction. With empty
                    // or null predictions, the search field keeps its previous suggestions.
                    if (predictions.size() > 0) {
                        SuggestionAdapter suggestionAdapter = new SuggestionAdapter(this$07, R.layout.view_dropdown, placesResult.getPredictions());
                        this$07.getBinding().searchInput.setAdapter(suggestionAdapter);
                        suggestionAdapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                return;
            case 12:
                PTScheduleActivity this$08 = (PTScheduleActivity) this.target;
                StatefulDataWithError statefulData4 = (StatefulDataWithError) obj;
                PTScheduleActivity.IntentFactory companion7 = PTScheduleActivity.factory;
                KotlinIntrinsics.checkNotNullParameter(this$08, "this$0");
                // This matches the dashboard branch, but it has no attachment check because the
                // target is the activity itself.
                CreatedItemResponse response4 = (CreatedItemResponse) statefulData4.data;
                if (response4 != null) {
                    Long id2 = (Long) response4.getId();
                    if (id2 != null) {
                        this$08.loadSchedules(true);
                        this$08.getDialogUtil().showMessageDialog(this$08, R.string.join_waitlist_success_title, this$08.getString(R.string.join_waitlist_success_text));
                    }
                }
                // Uses the same "already enrolled" substring rule as the dashboard branch, then
                // reloads schedules so they match the server.
                if (4 == statefulData4.state) {
                    ErrorResponse errorResponse2 = statefulData4.error;
                    if (!(errorResponse2 == null || (string2 = errorResponse2.getMsg()) == null)) {
                        str = string2;
                    }
                    int i5 = R.string.enrol_error_general;
                    if (StringSplitter.contains(str, "already enrolled")) {
                        i5 = R.string.enrol_error_already_enrolled;
                    }
                    this$08.getDialogUtil().showMessageDialog(this$08, R.string.error, this$08.getString(i5));
                    this$08.loadSchedules(true);
                }
                return;
            case 13:
                PtUpdatesActivity this$09 = (PtUpdatesActivity) this.target;
                StatefulData trainerResponse = (StatefulData) obj;
                PtUpdatesActivity.Companion companion8 = PtUpdatesActivity.Companion;
                KotlinIntrinsics.checkNotNullParameter(this$09, "this$0");
                // True data (all marked read) resets the last sync time, so the next load fetches
                // the updates again.
                if ((Boolean) trainerResponse.data) {
                    // The repository is reached directly through the view model here.
                    this$09.getViewModel().repository.lastSyncTime = 0L;
                    return;
                }
                return;
            default:
                // Every kind without its own case ends up here, including 0–3 and 7, so the target
                // must then be a RegisterActivity.
                RegisterActivity this$010 = (RegisterActivity) this.target;
                StatefulData stateData3 = (StatefulData) obj;
                int i6 = RegisterActivity.defaultValue;
                KotlinIntrinsics.checkNotNullParameter(this$010, "this$0");
                // Like the workout editor, only state 3 shows the progress bar in place of the
                // register button.
                if (Integer.valueOf(i).equals(stateData3.state)) {
                    this$010.getBinding().registerButton.setVisibility(8);
                    this$010.getBinding().progressBar.setVisibility(0);
                } else {
                    this$010.getBinding().progressBar.setVisibility(8);
                    this$010.getBinding().registerButton.setVisibility(0);
                }
                if (Integer.valueOf(i2).equals(stateData3.state)) {
                    this$010.getDialogUtil().showMessageDialog(this$010, R.string.error, this$010.getString(stateData3.errorResId));
                    return;
                } else if (!((Boolean) stateData3.data)) {
                    return;
                } else {
                    PersonalTrainerRepository viewModel = this$010.getViewModel();
                    RegisterData registerData = viewModel.getRegisterData();
                    String str2 = null;
                    // A missing register data object or email falls back to "". This reads str
                    // before str is reused for the password, so the order of these two steps
                    // matters.
                    String email = registerData != null ? registerData.getEmail() : null;
                    if (email == null) {
                        email = str;
                    }
                    RegisterData registerData2 = viewModel.getRegisterData();
                    if (!(registerData2 == null || (str2 = registerData2.getPassword()) == null)) {
                        str = str2;
                    }
                    // A successful registration logs in at once with the stored credentials,
                    // passing loginResult as the destination for the outcome.
                    viewModel.loginHandler.login(viewModel.loginResult, email, str);
                    return;
                }
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        LoginWithFBActivity this$0 = (LoginWithFBActivity) this.target;
        ActivityResult result = (ActivityResult) obj;
        LoginWithFBActivity.IntentFactory intentFactory = LoginWithFBActivity.FACTORY;
        KotlinIntrinsics.checkNotNullParameter(this$0, "this$0");
        // -1 is Activity.RESULT_OK. A cancelled or failed sign-in screen is dropped without any
        // message.
        if (result.getResultCode() == -1) {
            // The account Google's sign-in activity returned, or its failure as an ApiException.
            Task<GoogleSignInAccount> forException = com.google.android.gms.auth.api.signin.GoogleSignIn.getSignedInAccountFromIntent(result.getData());
            try {
                // getResult(ApiException.class) returns the account or rethrows the sign-in
                // failure as ApiException. The catch below only logs that failure.
                GoogleSignInAccount account3 = (GoogleSignInAccount) forException.getResult(ApiException.class);
                Log.d("Login", KotlinIntrinsics.stringPlus("firebaseAuthWithGoogle:", account3.getId()));
                // isSignup is set before the login request, so it is already set when the login
                // result arrives.
                this$0.isSignup = true;
                PlacesRepository viewModel = this$0.getViewModel();
                String id = account3.getId();
                KotlinIntrinsics.checkNotNullExpressionValue(id, "account.id");
                String idToken = account3.getIdToken();
                // A null ID token throws here, outside the ApiException catch, so it is not logged
                // as a sign-in failure.
                KotlinIntrinsics.checkNotNull(idToken);
                viewModel.loginWithGoogle(id, idToken);
                // The Google sign-up analytics event is logged right after the login request is
                // sent, before the backend result is known.
                this$0.logSignUpEvent("Google");
            } catch (ApiException e) {
                Log.w("Login", "Google sign in failed", e);
            }
        }
    }

    /**
     * The argument order is target first and kind second.
     */
    public ListObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
