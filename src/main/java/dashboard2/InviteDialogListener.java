package dashboard2;

import android.content.DialogInterface;

/** Dialog on-click listener that dismisses the dialog (indexed by {@link #index}) */
public final class InviteDialogListener implements DialogInterface.OnClickListener {

	/**
	 * Shared instances for indices 0 to 2, which all behave the same.
	 */
	public static final InviteDialogListener ZERO_INSTANCE = new InviteDialogListener(0);
	public static final InviteDialogListener ONE_INSTANCE = new InviteDialogListener(1);
	public static final InviteDialogListener TWO_INSTANCE = new InviteDialogListener(2);

	public final int index;

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// All three indices only dismiss the dialog; any other index does the same.
		switch (index) {
			case 0: {
				dialog.dismiss();
				return;
			}
			case 1: {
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
	public InviteDialogListener(int index) {
		this.index = index;
	}
}
