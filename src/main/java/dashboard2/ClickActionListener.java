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
import login.LoginPresenter;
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

	public final int index;
	public final Object target;

	@Override
	public final void onClick(View v) {
		// Any index other than 0 to 8 falls to the map-search case, which needs a
		// TrainersMapActivity target.
		switch (index) {
			case 0: {
				DashboardAdapter adapter = (DashboardAdapter) target;
				adapter.listener.onEmptyBookingClick();
				return;
			}
			case 1: {
				FiltersActivity activity = (FiltersActivity) target;
				// The filter state is reset to nothing selected before the views are redrawn and
				// the filters applied.
				activity.selectedTypes = new ArrayList<>();
				activity.onlineSelected = false;
				activity.outdoorSelected = false;
				activity.selectedLocation = null;
				activity.groupSelected = false;
				activity.personalSelected = false;
				activity.updateViews();
				activity.applyFilters();
				return;
			}
			case 2: {
				DalnoTroFragment fragment = (DalnoTroFragment) target;
				Context context = fragment.getContext();
				if (context != null) {
					// Request code 7711 must match the one checked when the filters result comes
					// back.
					fragment.startActivityForResult(FiltersActivity.Companion.newIntent(context, false, fragment.filters), 7711);
				}
				return;
			}
			case 3: {
				LoginActivity activity = (LoginActivity) target;
				String email = activity.getBinding().emailInput.getText().toString();
				String password = activity.getBinding().passwordInput.getText().toString();
				// Login is only sent when both email and password are non-empty; otherwise the
				// click does nothing.
				if (!TextUtils.isEmpty(email) && !TextUtils.isEmpty(password)) {
					LoginPresenter presenter = activity.getPresenter();
					presenter.repository.login(presenter.loginResult, email, password);
				}
				return;
			}
			case 4: {
				LoginWithFBActivity activity = (LoginWithFBActivity) target;
				h4.a_2 client = activity.googleSignInClient;
				// Pick the sign-in intent that matches the client's implementation mode
				Context context = client.a;
				int mode = client.d();
				int modeIndex = mode - 1;
				// A mode of 0 has no sign-in intent and ends in a thrown NullPointerException.
				if (mode == 0) {
					throw null;
				}
				Intent intent;
				// With modeIndex = mode - 1, mode 3 takes the fallback action, mode 4 the plain
				// intent, and any other mode the NO_IMPL action.
				if (modeIndex != 2) {
					if (modeIndex != 3) {
						GoogleSignInOptions options = client.d;
						i4.n_2.a.a("getNoImplementationSignInIntent()");
						intent = i4.n_2.a(context, options);
						intent.setAction("com.google.android.gms.auth.NO_IMPL");
					} else {
						intent = i4.n_2.a(context, client.d);
					}
				} else {
					GoogleSignInOptions options = client.d;
					i4.n_2.a.a("getFallbackSignInIntent()");
					intent = i4.n_2.a(context, options);
					intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
				}
				ActivityResultLauncher launcher = activity.googleAuthLauncher;
				launcher.launch(intent);
				return;
			}
			case 5: {
				AccountFragment fragment = (AccountFragment) target;
				if (fragment.getAppUtils().getToken() == null) {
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
				// A user who is not logged in is told a login is needed, and no editor is opened.
				if (!fragment.isLoggedIn) {
					DialogUtil dialogUtil = fragment.dialogUtil;
					dialogUtil.showLoginRequired(fragment.getContext());
				} else {
					i9.b_2 selectedDate = fragment.getBinding().myCalendar.getSelectedDate();
					if (selectedDate == null) {
						// With no date selected, the value from i9.b_2.d() is used instead.
						selectedDate = i9.b_2.d();
					}
					Calendar instance = Calendar.getInstance();
					ic.e date = selectedDate.v;
					// Calendar months start at 0, so date.y is lowered by one; a y of 3 becomes
					// Calendar month 2.
					instance.set(date.x, date.y - 1, date.z);
					String formatted = fragment.getDateUtil().formatCalendar(instance);
					FragmentActivity activity = fragment.requireActivity();
					Intent intent = new Intent(activity, EditWorkoutActivity.class);
					intent.putExtra("date", formatted);
					// Request code 38475 must match the one checked when the workout editor
					// returns.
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
				activity.getBinding().searchInput.setText("");
				activity.clearSearch();
				AppUtils appUtils = activity.getAppUtils();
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
