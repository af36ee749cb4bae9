/*
 * Serves two unrelated dialogs chosen by an int tag, and casts its two Object fields to the types
 * that tag needs. Tag 0 adds a training to the waitlist from a DalnoTroFragment. It builds the
 * same PTEnrolData as the enrol confirmation but calls joinWaitlist. Any other tag reads a
 * NumberPicker's value, maps it through a NumberPickerFragment's values array to that fragment's
 * listener, and then dismisses the dialog.
 */
package app.dalnotro;

import android.content.DialogInterface;
import android.widget.NumberPicker;

import java.util.Calendar;

import app.dialog.NumberPickerFragment;
import net.jalvovel.jalvovel.data.PTEnrolData;
import net.jalvovel.jalvovel.entity.Training;
import app.util.FormatUtil;
import kotlin.jvm.internal.Intrinsics;

public final class PickerClickListener
  implements DialogInterface.OnClickListener
{
  // Selects which dialog this listener serves
  public final int action;
  /**
   * Holds the DalnoTroFragment for action 0 and the NumberPicker otherwise.
   */
  public final Object first;
  /**
   * Holds the Training for action 0 and the NumberPickerFragment otherwise.
   */
  public final Object second;

  @Override
public void onClick(DialogInterface dialog, int which)
  {
    switch (action)
    {
      case 0:
      {
        DalnoTroFragment paramDalnoTroFragment = (DalnoTroFragment)first;
        Training paramTraining = (Training)second;
        DalnoTroFragment.Companion companion = DalnoTroFragment.Companion;
        Intrinsics.checkNotNullParameter(paramDalnoTroFragment, "this$0");
        Intrinsics.checkNotNullParameter(paramTraining, "$training");
        FormatUtil formatUtil = paramDalnoTroFragment.getFormatUtil();
        Calendar calendar = paramDalnoTroFragment.selectedDate;
        Intrinsics.checkNotNullExpressionValue(calendar, "selectedDate");
        String date = formatUtil.formatDate(calendar);
        DalnoTroViewModel viewModel = paramDalnoTroFragment.getViewModel();
        String ptId = paramTraining.getPt().getId();
        PTEnrolData localPTEnrolData = new PTEnrolData(paramTraining.getId(), date, paramTraining.getType());
        Intrinsics.checkNotNullParameter(ptId, "ptId");
        // The fields match the enrolment request exactly; only the repository method differs.
        viewModel.ptRepo.joinWaitlist(viewModel.bookingResult, ptId, localPTEnrolData);
        return;
      }
      default:
      {
        NumberPicker paramNumberPicker = (NumberPicker)first;

        NumberPickerFragment paramNumberPickerFragment = (NumberPickerFragment)second;
        NumberPickerFragment.Companion paramCompanion = NumberPickerFragment.Companion;
        Intrinsics.checkNotNullParameter(paramNumberPicker, "$numPicker");
        Intrinsics.checkNotNullParameter(paramNumberPickerFragment, "this$0");
        // The picker value is used as an index into values, so a value of 2 picks values[2]. It
        // must stay within that array's bounds.
        int i = paramNumberPicker.getValue();
        // A negative value skips the callback, but the dialog is still dismissed below.
        if (i >= 0)
        {
          NumberPickerFragment.OnNumberSetListener listener = paramNumberPickerFragment.listener;
          // With no listener set, the choice is dropped and the dialog simply closes.
          if (listener != null) {
            listener.onNumberSet(paramNumberPickerFragment.values[i]);
          }
        }
        dialog.dismiss();
        return;
      }
    }
  }

  /**
   * The arguments are the two targets followed by the action tag.
   */
  public PickerClickListener(Object first, Object second, int action)
  {
    this.action = action;
    this.first = first;
    this.second = second;
  }
}
