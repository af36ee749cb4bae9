/*
 * Handles clicks on the workout edit screen, with the behaviour chosen by the mode given at
 * construction. In mode 0 it checks the duration and, if it is valid, builds an EditWorkoutData
 * from the activity's date, start time, duration, exercise type, title and description. It then
 * asks the view model's repository to edit the existing workout or to create a new one, and each
 * result goes to the matching view model LiveData. Every other mode calls selectFlex() on the
 * activity.
 */
package app.calendar

import android.os.Bundle
import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
import net.jalvovel.jalvovel.R
import net.jalvovel.jalvovel.data.EditWorkoutData
import net.jalvovel.jalvovel.ui.my_calendar.EditWorkoutActivity

// Click handler for the edit workout screen; mode 0 saves the workout, any other mode runs selectFlex()
class EditWorkoutClickListener2(private val activity: EditWorkoutActivity, private val mode: Int) : View.OnClickListener {


    override fun onClick(v: View) {

        when (mode) {
            0 -> {
                // Runs before the duration check, so it happens even when the save is rejected.
                activity.clearEditTexts()

                // read the user entered title
                val title = activity.binding.nameInput.text.toString().trim()
                // A duration under one minute shows an error dialog and sends nothing to the
                // repository.
                if (activity.durationMinutes < 1)
                    activity.dialogUtil.showDialog(activity, -1, activity.getString(R.string.error_invalid_duration))
                else {
                    val yearStr = "${activity.formatUtil.formatDate(activity.dateCal)}"
                    val timeStr = "${activity.formatUtil.formatTime(activity.startTimeCal)}"

                    val comment = activity.binding.descriptionInput.text.toString().trim()

                    activity.workoutData = EditWorkoutData(yearStr, timeStr, activity.durationMinutes, activity.exerciseType, title, comment )

                    // The activity holds an existing workout only when it is editing one, and its
                    // eventId identifies which workout the repository updates.
                    if (activity.workout != null) {
                        activity.viewModel.repository.editWorkout(activity.viewModel.editWorkoutResult, activity.workout!!.eventId, activity.workoutData!!)
                    }
                    else {
                        activity.viewModel.repository.createWorkout(activity.viewModel.createWorkoutResult, activity.workoutData!!)
                        // Only creations log the "add_workout" analytics event; edits log nothing.
                        val bundle = Bundle()
                        bundle.putString("content", "onetime")
                        FirebaseAnalytics.getInstance(activity).logEvent("add_workout", bundle)
                    }

                }
            }
            else -> activity.selectFlex()


        }
    }
}
