/*
 * Dispatches dialog clicks on an int tag set at construction and casts the stored target to match.
 * Tag 0 reloads trainings for a DalnoTroFragment through its view model and then dismisses the
 * dialog. Any other tag asks a NotificationSettingsActivity to show its calendar-permission-denied
 * snackbar.
 */
package app.dalnotro;

import android.content.DialogInterface;

import net.jalvovel.jalvovel.ui.notification_settings.NotificationSettingsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener
  implements DialogInterface.OnClickListener
{
  // Selects which dialog this listener serves
  public final int action;
  /**
   * Held as Object so that one class can serve both hosts. It is cast anew on each click.
   */
  public final Object target;

  @Override
public void onClick(DialogInterface dialog, int which)
            {
              // Action 0 means the target is a DalnoTroFragment; any other value treats it as
              // a NotificationSettingsActivity, so a mismatched target throws ClassCastException.
              switch (action)
              {
                case 0:
                {
                  DalnoTroFragment this$0 = (DalnoTroFragment) target;
                  DalnoTroFragment.Companion companion = DalnoTroFragment.Companion;
                  Intrinsics.checkNotNullParameter(this$0, "this$0");
                  // The reload uses the DalnoTroData that the fragment holds at click time.
                  this$0.getViewModel().loadTrainings(this$0.getDalnoTroData());
                  dialog.dismiss();
                  return;
                }
                default:
                {
            	NotificationSettingsActivity this$0 = (NotificationSettingsActivity) target;
                NotificationSettingsActivity.IntentFactory intentFactory = NotificationSettingsActivity.companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // This branch returns without calling dismiss on the dialog.
                this$0.showCalendarPermissionDeniedSnackbar();
                return;
                }
              }
            }

  /**
   * The arguments come as target first and then action.
   */
  public DialogClickListener(Object target, int action)
  {
    this.action = action;
    this.target = target;
  }
}
