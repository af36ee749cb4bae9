package dashboard2;

import android.content.DialogInterface;

/** Close dialog on-click listener (indexed by {@link #index}) */
public final class CloseDialogListener implements DialogInterface.OnClickListener {

	/**
	 * Shared instances; both indices only dismiss the dialog.
	 */
	public static final CloseDialogListener ZERO_INSTANCE = new CloseDialogListener(0);
	public static final CloseDialogListener ONE_INSTANCE = new CloseDialogListener(1);

	public final int index;

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Every index does the same thing and only dismisses the dialog.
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
	public CloseDialogListener(int index) {
		this.index = index;
	}
}
