/*
 * Confirms enrolment in a training. On click it formats the fragment's selected date and builds a
 * PTEnrolData from the training's id, that date and the training's type. It then hands the
 * trainer's id and that data to the view model's repository. The outcome target is the view
 * model's bookingResult, which the repository receives first.
 */
package app.dalnotro;

import android.content.DialogInterface;

import java.util.Calendar;

import net.jalvovel.jalvovel.data.PTEnrolData;
import net.jalvovel.jalvovel.entity.Training;
import app.util.FormatUtil;
import kotlin.jvm.internal.Intrinsics;

public final class EnrolConfirmListener
  implements DialogInterface.OnClickListener
{
  public final DalnoTroFragment fragment;
  public final Training training;
  
  public EnrolConfirmListener(DalnoTroFragment paramDalnoTroFragment, Training paramTraining)
  {
    fragment = paramDalnoTroFragment;
    training = paramTraining;
  }
  
  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    DalnoTroFragment paramDalnoTroFragment = fragment;
    Training paramTraining = training;
    DalnoTroFragment.Companion paramCompanion = DalnoTroFragment.Companion;
    Intrinsics.checkNotNullParameter(paramDalnoTroFragment, "this$0");
    Intrinsics.checkNotNullParameter(paramTraining, "$training");
    FormatUtil formatUtil = paramDalnoTroFragment.getFormatUtil();
    // The date is read at click time, not when the listener was built, so any later date change is
    // used.
    Calendar calendar = paramDalnoTroFragment.selectedDate;
    Intrinsics.checkNotNullExpressionValue(calendar, "selectedDate");
    String date = formatUtil.formatDate(calendar);
    DalnoTroViewModel viewModel = paramDalnoTroFragment.getViewModel();
    // The trainer id is reached through getPt(), so the training must carry a trainer.
    String ptId = paramTraining.getPt().getId();
    PTEnrolData localPTEnrolData = new PTEnrolData(paramTraining.getId(), date, paramTraining.getType());
    Intrinsics.checkNotNullParameter(ptId, "ptId");
    // bookingResult is the same field that PickerClickListener passes for the waitlist request.
    viewModel.ptRepo.enrol(viewModel.bookingResult, ptId, localPTEnrolData);
  }
}
