/*
 * Another index-keyed click handler serving several screens. Each branch casts target to its own
 * type, so the constructor's target and index must agree. Branches open screens, show pickers or
 * dialogs that report back to the activity set as their listener, or toggle the PT schedule's date
 * range. The clicked view is never read.
 */
package dashboard2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import java.util.Calendar;

import account.AccountFragment;
import app.dialog.DatePickerFragment;
import app.dialog.NumberPickerFragment;
import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.ui.chat.ConversationsActivity;
import net.jalvovel.jalvovel.ui.forgot_password.ForgotPasswordActivity;
import net.jalvovel.jalvovel.ui.login_with_fb.LoginWithFBActivity;
import net.jalvovel.jalvovel.ui.my_calendar.EditWorkoutActivity;
import net.jalvovel.jalvovel.ui.notification_settings.NotificationSettingsActivity;
import net.jalvovel.jalvovel.ui.profile.EditProfileActivity;
import net.jalvovel.jalvovel.ui.pt_info.PTScheduleActivity;
import app.trainers.TrainersFragment;
import app.util.AppUtils;

/** View click dispatcher (indexed by {@link #index}) */
public final class ClickDispatcher implements View.OnClickListener {

	/**
	 * Cases exist for 0 to 4 and for 6. Index 5, like any other unlisted value, reaches the PT
	 * schedule branch and casts target to PTScheduleActivity.
	 */
	public final int index;
	public final Object target;

	@Override
	public final void onClick(View v) {
		switch (index) {
			case 0: {
				DashboardAdapter adapter = (DashboardAdapter) target;
				adapter.listener.onBookingClick();
				return;
			}
			case 1: {
				LoginWithFBActivity activity = (LoginWithFBActivity) target;
				// The password field is cleared before the forgot-password screen opens.
				activity.getBinding().loginPassword.setText("");
				activity.startActivity(new Intent(activity, ForgotPasswordActivity.class));
				return;
			}
			case 2: {
				AccountFragment fragment = (AccountFragment) target;
				// A null cached token shows the login dialog; otherwise conversations open only
				// while the fragment has a context.
				if (fragment.tokenManager.getCachedToken() == null) {
					fragment.showLoginDialog();
				} else {
					Context context = fragment.getContext();
					if (context != null) {
						fragment.startActivity(new Intent(context, ConversationsActivity.class));
					}
				}
				return;
			}
			case 3: {
				EditWorkoutActivity activity = (EditWorkoutActivity) target;
				activity.saveWorkout();
				return;
			}
			case 4: {
				NotificationSettingsActivity activity = (NotificationSettingsActivity) target;
				int minutes = activity.remindClassMinBefore;
				NumberPickerFragment picker = new NumberPickerFragment();
				Bundle bundle = new Bundle();
				// The current reminder minutes go in as "num", so the picker starts at the stored
				// value. The activity is set as listener to receive the chosen number.
				bundle.putInt("num", minutes);
				picker.setArguments(bundle);
				picker.listener = activity;
				picker.formatter = activity.getFormatUtil();
				picker.show(activity.getSupportFragmentManager(), "minutePicker");
				return;
			}
			case 6: {
				EditProfileActivity activity = (EditProfileActivity) target;
				AlertDialog.Builder builder = activity.getDialogUtil().createBuilder(activity);
				builder.setTitle(R.string.remove_account_prompt);
				builder.setMessage(R.string.remove_account_prompt_text);
				// OK removes the account (DialogClickListener 1 on the activity); Cancel only
				// closes the dialog.
				builder.setPositiveButton(android.R.string.ok, new app.notification.listeners.DialogClickListener(activity, 1));
				builder.setNegativeButton(android.R.string.cancel, profile.CancelDialogListener.INSTANCE);
				builder.create().show();
				return;
			}
			default: {
				PTScheduleActivity activity = (PTScheduleActivity) target;
				// The button toggles. With a custom range set, a click restores the default range,
				// redraws the label and reloads the schedules with true. Otherwise it opens a date
				// picker.
				if (activity.customDateSelected) {
					activity.customDateSelected = false;
					activity.setDefaultDateRange();
					activity.refreshDateLabel();
					activity.loadSchedules(true);
				} else {
					DatePickerFragment.Factory companion = DatePickerFragment.Companion;
					Calendar calendar = activity.calendar;
					// The picker is built from the activity's calendar, and the activity, as
					// listener, receives the chosen date.
					DatePickerFragment picker = companion.newInstance(calendar);
					picker.listener = activity;
					picker.show(activity.getSupportFragmentManager(), "datePicker");
				}
				return;
			}
		}
	}

	/**
	 * Construct for a view click dispatcher entry.
	 * @param target is the target view click object (listener)
	 * @param index is the index to dispatch on
	 */
	public ClickDispatcher(Object target, int index) {
		this.index = index;
		this.target = target;
	}
}
