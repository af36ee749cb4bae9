package dashboard2;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import app.dalnotro.DalnoTroFragment;
import net.jalvovel.jalvovel.ui.forgot_password.ForgotPasswordActivity;
import net.jalvovel.jalvovel.ui.notification_settings.NotificationSettingsActivity;

/** Dialog interface on-click listener dispatcher (indexed by {@link #index}) */
public final class DialogClickListener implements DialogInterface.OnClickListener {

	public final int index;
	public final Object target;

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Any index other than 0 or 1 falls to the forgot-password case, which needs a
		// ForgotPasswordActivity target.
		switch (index) {
			case 0: {
				Fragment fragment = (DashboardFragment) target;
				dialog.dismiss();
				// The settings screen is opened with true as its flag, after the dialog is
				// dismissed.
				fragment.startActivity(NotificationSettingsActivity.companion.createIntent(fragment.requireContext(), true));
				return;
			}
			case 1: {
				DalnoTroFragment fragment = (DalnoTroFragment) target;
				// The search starts before the dialog is dismissed.
				fragment.getViewModel().loadTrainings(fragment.getDalnoTroData());
				dialog.dismiss();
				return;
			}
			default: {
				Activity activity = (ForgotPasswordActivity) target;
				dialog.dismiss();
				// Dismissing before finish leaves no dialog attached to the closing activity.
				activity.finish();
				return;
			}
		}
	}

	/**
	 * Construct for a dialog click listener entry.
	 * @param target is the target view click object (listener)
	 * @param index is the index to dispatch on
	 */
	public DialogClickListener(Object target, int index) {
		this.index = index;
		this.target = target;
	}
}
