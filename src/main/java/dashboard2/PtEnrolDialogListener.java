package dashboard2;

import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import account.AccountFragment;
import net.jalvovel.jalvovel.data.PTEnrolData;
import net.jalvovel.jalvovel.entity.UpcomingPTEnrol;
import net.jalvovel.jalvovel.ui.login_with_fb.LoginWithFBActivity;

/** Enrol dialog on-click listener dispatcher (indexed by {@link #index}) */
public final class PtEnrolDialogListener implements DialogInterface.OnClickListener {

	public final int index;

	public final Object target;

	public final Object extra;

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Index 0 sends an enrol request; any other index opens login and needs an AccountFragment
		// target with a Context extra.
		switch (index) {
			case 0: {
				UpcomingPTEnrol enrol = (UpcomingPTEnrol) target;
				DashboardFragment fragment = (DashboardFragment) extra;
				PTEnrolData data = new PTEnrolData(enrol.getTrainingId(), enrol.getDate(), enrol.getTrainingType());
				MainViewModel viewModel = fragment.getViewModel();
				String ptId = enrol.getPtId();
				viewModel.repository.enrol(viewModel.enrolResult, ptId, data);
				// The enrol is kept as pending so the result can be matched to it later; the
				// dialog is not dismissed here.
				fragment.selectedEnrol = enrol;
				// The enrol is logged with the source "dashboard" and the training type.
				fragment.getAppUtil().logEnrol("dashboard", enrol.getTrainingType());
				return;
			}
			default: {
				Fragment fragment = (AccountFragment) target;
				Context context = (Context) extra;
				// The dialog is dismissed before the login screen opens.
				dialog.dismiss();
				fragment.startActivity(LoginWithFBActivity.Companion.newIntent(context));
				return;
			}
		}
	}

	/**
	 * Construct for a dialog on-click listener entry.
	 * @param target is the enrol or fragment the action applies to
	 * @param extra is the fragment or context used by the action
	 * @param index is the index to dispatch on
	 */
	public PtEnrolDialogListener(Object target, Object extra, int index) {
		this.index = index;
		this.target = target;
		this.extra = extra;
	}
}
