package dashboard2;

import android.content.DialogInterface;

/** Dismiss dialog on-click listener (indexed by {@link #index}) */
public final class DismissDialogListener implements DialogInterface.OnClickListener {

	/**
	 * Shared instances; both indices only dismiss the dialog, so either can be reused freely.
	 */
	public static final DismissDialogListener ZERO_INSTANCE = new DismissDialogListener(0);
	public static final DismissDialogListener ONE_INSTANCE = new DismissDialogListener(1);

	public final int index;

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Every index behaves the same: the dialog is dismissed and nothing else happens.
		switch (index) {
			case 0: {
				dialog.dismiss();
				return;
			}
			default: {
				dialog.dismiss();
				return;
			}
		}
	}

	/**
	 * Construct for a dialog on-click listener entry.
	 * @param index is the index to dispatch on
	 */
	public DismissDialogListener(int index) {
		this.index = index;
	}
}
