/*
 * Handles clicks for several screens in one class. The index picks the branch, and target is cast
 * to the type that branch expects, so the pair given to the constructor must match or the click
 * throws ClassCastException. Each branch forwards to a method on the target, resets the target's
 * state, or starts another activity, sometimes for a result keyed by a request code. The clicked
 * view is never read.
 */
package dashboard2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.ArrayList;
import java.util.Calendar;

import account.AccountFragment;
import app.calendar.MyCalendarFragment;
import app.dalnotro.DalnoTroFragment;
import db.LoginPresenter;
import net.jalvovel.jalvovel.ui.filters.FiltersActivity;
import net.jalvovel.jalvovel.ui.login.LoginActivity;
import net.jalvovel.jalvovel.ui.login_with_fb.LoginWithFBActivity;
import net.jalvovel.jalvovel.ui.my_calendar.EditBookedTrainingActivity;
import net.jalvovel.jalvovel.ui.my_calendar.EditWorkoutActivity;
import net.jalvovel.jalvovel.ui.notification_settings.NotificationSettingsActivity;
import net.jalvovel.jalvovel.ui.personal_trainers.TrainersMapActivity;
import net.jalvovel.jalvovel.ui.profile.EditProfileActivity;
import app.util.AppUtils;
import app.util.DialogUtil;

/** View click action listener dispatcher (indexed by {@link #index}) */
public final class ClickActionListener implements View.OnClickListener {

	/**
	 * Values 0 to 8 have their own branch; any other value reaches the trainers-map branch.
	 */
	public final int index;
	public final Object target;

	@Override
	public final void onClick(View v) {
		switch (index) {
			case 0: {
				DashboardAdapter adapter = (DashboardAdapter) target;
				// The adapter only forwards the click to its listener.
				adapter.listener.onEmptyBookingClick();
				return;
			}
			case 1: {
				FiltersActivity activity = (FiltersActivity) target;
				// The filter state is reset to nothing selected, then the count and the list are
				// redrawn; Apply returns the cleared filters.
				activity.selectedCategoryIds = new ArrayList<>();
				activity.onlineFilter = false;
				activity.offlineFilter = false;
				activity.selectedAddress = null;
				activity.kidsFilter = false;
				activity.nearbyFilter = false;
				// The selected count is updated before the list is repopulated from the emptied
				// selection.
				activity.updateSelectedCount();
				activity.populateAdapter();
				return;
			}
			case 2: {
				DalnoTroFragment fragment = (DalnoTroFragment) target;
				Context context = fragment.getContext();
				// A fragment with no context ignores the click. Otherwise the current filters are
				// passed in, and the result returns to the fragment under request code 7711.
				if (context != null) {
					fragment.startActivityForResult(FiltersActivity.Companion.createIntent(context, false, fragment.filters), 7711);
				}
				return;
			}
			case 3: {
				LoginActivity activity = (LoginActivity) target;
				String email = activity.getBinding().emailInput.getText().toString();
				String password = activity.getBinding().passwordInput.getText().toString();
				// Login is requested only when both fields are non-empty; otherwise the click does
				// nothing and shows nothing.
				if (!TextUtils.isEmpty(email) && !TextUtils.isEmpty(password)) {
					LoginPresenter presenter = activity.getPresenter();
					// The outcome is delivered to the presenter's loginResult, not returned here.
					presenter.repository.login(presenter.loginResult, email, password);
				}
				return;
			}
			case 4: {
				LoginWithFBActivity activity = (LoginWithFBActivity) target;
				// The Google account picker; its result comes back to ListObserver.onActivityResult.
				ActivityResultLauncher launcher = activity.googleAuthLauncher;
				launcher.launch(activity.googleSignInClient.getSignInIntent());
				return;
			}
			case 5: {
				AccountFragment fragment = (AccountFragment) target;
				// A null cached token shows the login dialog instead of the profile editor. With a
				// token, the editor opens only while the fragment has a context.
				if (fragment.tokenManager.getCachedToken() == null) {
					fragment.showLoginDialog();
				} else {
					Context context = fragment.getContext();
					if (context != null) {
						fragment.startActivity(new Intent(context, EditProfileActivity.class));
					}
				}
				return;
			}
			case 6: {
				EditBookedTrainingActivity activity = (EditBookedTrainingActivity) target;
				activity.saveBooking();
				return;
			}
			case 7: {
				MyCalendarFragment fragment = (MyCalendarFragment) target;
				// When getHasWorkouts is false, the login-required dialog is shown and no editor
				// opens.
				if (!fragment.getHasWorkouts()) {
					DialogUtil dialogUtil = fragment.dialogUtil;
					dialogUtil.showLoginRequiredDialog(fragment.getContext());
				} else {
					com.prolificinteractive.materialcalendarview.CalendarDay selectedDate = fragment.getBinding().myCalendar.getSelectedDate();
					if (selectedDate == null) {
						// With no date selected, today is used instead.
						selectedDate = com.prolificinteractive.materialcalendarview.CalendarDay.today();
					}
					Calendar instance = Calendar.getInstance();
					org.threeten.bp.LocalDate date = selectedDate.getDate();
					// Calendar months start at 0, so the month is lowered by one; a month of 3 becomes
					// Calendar month 2.
					instance.set(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
					// The chosen day is formatted by the fragment's format util and sent as the
					// "date" extra; the result returns under request code 38475.
					String formatted = fragment.getFormatUtil().formatDate(instance);
					FragmentActivity activity = fragment.requireActivity();
					Intent intent = new Intent(activity, EditWorkoutActivity.class);
					intent.putExtra("date", formatted);
					fragment.startActivityForResult(intent, 38475);
				}
				return;
			}
			case 8: {
				NotificationSettingsActivity activity = (NotificationSettingsActivity) target;
				activity.getAppUtil().openAppSettings(activity);
				return;
			}
			default: {
				TrainersMapActivity activity = (TrainersMapActivity) target;
				// The search text is emptied first, then clearSearch runs, then the keyboard is
				// hidden for the search field, which hideKeyboard takes as a one-element array.
				activity.getBinding().searchInput.setText("");
				activity.clearSearch();
				AppUtils appUtils = activity.getAppUtil();
				EditText[] texts = new EditText[1];
				AutoCompleteTextView searchInput = activity.getBinding().searchInput;
				texts[0] = searchInput;
				appUtils.hideKeyboard(texts);
				return;
			}
		}
	}

	/**
	 * Construct for a view click action listener entry.
	 * @param target is the target view click object (listener)
	 * @param index is the index to dispatch on
	 */
	public ClickActionListener(Object target, int index) {
		this.index = index;
		this.target = target;
	}
}
