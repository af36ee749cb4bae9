/*
 * Dispatches clicks from many screens through one listener: each instance pairs a host object with
 * an integer action, and onClick casts the host to the type that action expects and calls into it.
 * Most branches hand off to the host, opening another activity, a dialog or a Facebook login. The
 * location branch builds and returns a result itself. Host and action must match, because every
 * cast is unchecked and a mismatch throws ClassCastException only at click time.
 */
package ui.clicks

import account.AccountFragment
import dashboard2.CourseTimeAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.facebook.login.LoginManager
import app.dialog.DatePickerFragment
import app.dalnotro.DalnoTroFragment
import java.util.Calendar
import app.filters.FilterAddress
import net.jalvovel.jalvovel.R
import net.jalvovel.jalvovel.ui.about.AboutActivity
import net.jalvovel.jalvovel.ui.course_history.CourseHistoryActivity
import net.jalvovel.jalvovel.ui.filters.FiltersActivity
import net.jalvovel.jalvovel.ui.filters.PickLocationActivity
import net.jalvovel.jalvovel.ui.forgot_password.ForgotPasswordActivity
import net.jalvovel.jalvovel.ui.invite.UseInviteActivity
import net.jalvovel.jalvovel.ui.login.LoginActivity
import net.jalvovel.jalvovel.ui.login_with_fb.FinishSocialSignupActivity
import net.jalvovel.jalvovel.ui.login_with_fb.LoginWithFBActivity
import net.jalvovel.jalvovel.ui.my_calendar.EditBookedTrainingActivity
import app.trainers.TrainersFragment
import utils.ValueUtils

/**
 * host is typed Any so one class can serve activities, fragments and an adapter; action picks the
 * cast and behaviour and stays fixed for the listener's lifetime.
 */
class ScreenClickListener(val host: Any, val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {

        // Any value without its own branch, ACTION_EDIT_FILTERS_TRAINERS_FRAGMENT included,
        // reaches the else branch, so the host must then be a TrainersFragment.
        when (action) {
            ACTION_EDIT_FILTERS_ABOUT_ACTIVITY -> {
                val aboutActivity = host as AboutActivity
                aboutActivity.appUtil.openUrl(aboutActivity.getString(R.string.jalvovel_net))
            }
            ACTION_CHECK_BOOK_CLICK_LISTENER_ADAPTER_TIME -> {
                val adapterTime = host as CourseTimeAdapter
                adapterTime.clickListener.onCourseClick(adapterTime.course)
            }
            ACTION_DATE_PICKER_FIND_TRAININGS_FRAGMENT -> {
                val dalnoTroFragment = host as DalnoTroFragment
                val selectedDate = dalnoTroFragment.selectedDate
                val datePicker = DatePickerFragment()
                val bundle = Bundle()
                // Calendar.MONTH is zero-based, so a selected date in March is stored as month 2.
                bundle.putInt("year", selectedDate.get(Calendar.YEAR))
                bundle.putInt("month", selectedDate.get(Calendar.MONTH))
                bundle.putInt("day", selectedDate.get(Calendar.DAY_OF_MONTH))
                datePicker.arguments = bundle
                // The fragment itself is set as listener, so the picked date goes back to it and
                // not to this click listener.
                datePicker.listener = dalnoTroFragment
                datePicker.show(dalnoTroFragment.parentFragmentManager, "datePicker")
            }
            ACTION_PICK_LOCATION_ACTIVITY -> {
                val pickLocationActivity = host as PickLocationActivity
                val latLng = pickLocationActivity.selectedLatLng
                // A result is returned only when both a map position and a resolved address exist;
                // if either is null, control falls through to the error dialog below.
                if (latLng != null) {
                    var address = pickLocationActivity.selectedAddress
                    if (address != null) {
                        val enteredAddress = pickLocationActivity.enteredAddress
                        // Typed text replaces the resolved address only when it is not blank:
                        // "Main St" wins, while "   " keeps the resolved address.
                        if (enteredAddress != null && !enteredAddress.isBlank()) {
                            address = pickLocationActivity.enteredAddress ?: ""
                        }
                        val radius = ValueUtils.toInt(pickLocationActivity.viewModel.radius.value)
                        val intent = Intent()
                        intent.putExtra(
                            "selectedAddress",
                            FilterAddress(latLng.latitude, latLng.longitude, radius, address)
                        )
                        // The caller receives the FilterAddress under the "selectedAddress" extra
                        // together with RESULT_OK.
                        pickLocationActivity.setResult(Activity.RESULT_OK, intent)
                        pickLocationActivity.finish()
                        // Returning here skips the dialog below, which is reached only when
                        // position or address is missing.
                        return
                    }
                }
                pickLocationActivity.dialogUtil.showDialog(
                    pickLocationActivity,
                    -1,
                    pickLocationActivity.getString(R.string.trainLocationRequired)
                )
            }
            ACTION_EDIT_BOOK_TRAINING_ACTIVITY -> {
                val activity = host as EditBookedTrainingActivity
                activity.selectStrength()
            }
            ACTION_USE_INVITE_ACTIVITY -> {
                val invite = host as UseInviteActivity
                invite.submitInviteCode()
            }
            ACTION_LOGIN_ACTIVITY -> {
                val loginActivity = host as LoginActivity
                loginActivity.startActivity(
                    Intent(
                        loginActivity,
                        ForgotPasswordActivity::class.java
                    )
                )
            }
            ACTION_LOGIN_WITH_FB_ACTIVITY -> {
                //Login with Facebook
                val loginWithFBActivity = host as LoginWithFBActivity
                // Only the public_profile and email read permissions are requested, with the
                // activity as the login host.
                LoginManager.getInstance().logInWithReadPermissions(
                    loginWithFBActivity,
                    listOf("public_profile", "email")
                )
            }
            ACTION_SELECT_STRENGTH_FINISH_SOCIAL_SIGN_UP_ACTIVITY -> {
                val signupActivity = host as FinishSocialSignupActivity
                // The phone is trimmed before it is sent. viewModel.phoneResult is passed along
                // with it, and nothing comes back to this listener.
                val phone = signupActivity.binding.phoneInput.text.toString().trim()
                val viewModel = signupActivity.viewModel
                viewModel.repository.updatePhone(phone, viewModel.phoneResult)
            }
            ACTION_COURSE_HISTORY_FRAGMENT -> {
                val accountFragment = host as AccountFragment
                // With no cached token the user gets a login dialog instead of the history screen.
                // If the context is null, as for a detached fragment, nothing happens.
                if (accountFragment.tokenManager.cachedToken == null) {
                    accountFragment.showLoginDialog()
                } else {
                    accountFragment.context?.let {
                        accountFragment.startActivity(
                            Intent(it, CourseHistoryActivity::class.java)
                        )
                    }
                }
            }
            // Any other action opens the filter screen
            else -> {

                val trainersFragment = host as TrainersFragment
                trainersFragment.context?.let {
                    // The filter screen is started for a result with request code 7023, so its
                    // answer reaches the fragment's onActivityResult under that code; a null
                    // context skips the launch.
                    trainersFragment.startActivityForResult(
                        FiltersActivity.Companion.createIntent(it, true, trainersFragment.filters), 7023
                    )
                }
            }
        }
    }
    companion object {
        const val ACTION_DATE_PICKER_FIND_TRAININGS_FRAGMENT = 3
        const val ACTION_CHECK_BOOK_CLICK_LISTENER_ADAPTER_TIME = 1
        /**
         * No branch matches 10, so this action is handled by the else branch.
         */
        const val ACTION_EDIT_FILTERS_TRAINERS_FRAGMENT = 10
        const val ACTION_EDIT_FILTERS_ABOUT_ACTIVITY = 0
        const val ACTION_PICK_LOCATION_ACTIVITY = 2
        const val ACTION_EDIT_BOOK_TRAINING_ACTIVITY = 9
        const val ACTION_USE_INVITE_ACTIVITY = 4
        const val ACTION_LOGIN_ACTIVITY = 5
        const val ACTION_LOGIN_WITH_FB_ACTIVITY = 7
        const val ACTION_SELECT_STRENGTH_FINISH_SOCIAL_SIGN_UP_ACTIVITY = 6
        const val ACTION_COURSE_HISTORY_FRAGMENT = 8
    }
}
