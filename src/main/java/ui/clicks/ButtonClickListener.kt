/*
 * Runs one of eleven click behaviours chosen by caseIndex, casting host to the type each case
 * expects. Indexes 0 to 9 each map to one host type, and any other index falls through to the
 * password change form. The cases open an external group link with a web fallback, close a filter
 * panel, reset a location search, submit invite credentials, open settings screens, show a
 * duration picker and change a password. The form cases validate first and then submit through a
 * repository executor that posts to a view model LiveData, so this listener never waits for a
 * result.
 */
package ui.clicks

import account.AccountFragment
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.dialog.DurationPickerFragment
import app.filters.FilterAdapter
import net.jalvovel.jalvovel.R
import net.jalvovel.jalvovel.data.ChangePasswordData
import net.jalvovel.jalvovel.data.FillProfileData
import net.jalvovel.jalvovel.ui.about.AboutActivity
import net.jalvovel.jalvovel.ui.filters.PickLocationActivity
import net.jalvovel.jalvovel.ui.invite.FillProfileActivity
import net.jalvovel.jalvovel.ui.invite.UseInviteActivity
import net.jalvovel.jalvovel.ui.my_calendar.EditBookedTrainingActivity
import net.jalvovel.jalvovel.ui.my_calendar.EditWorkoutActivity
import net.jalvovel.jalvovel.ui.notification_settings.NotificationSettingsActivity
import net.jalvovel.jalvovel.ui.personal_trainers.TrainersMapActivity
import net.jalvovel.jalvovel.ui.profile.EditProfileActivity
import app.repository.ChangePasswordCall
import app.repository.UseInviteCall
import app.trainers.TrainersFragment

/**
 * A mismatch between caseIndex and the host's type throws ClassCastException on click.
 */
class ButtonClickListener(val host: Any, val caseIndex: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (caseIndex) {
            0 -> {
                val activity = host as AboutActivity
                // The group id is fixed here and placed into the URI below.
                val id = 123456789012345L
                try {
                    // If no installed app handles the URI, startActivity throws and the catch
                    // opens the group's web URL from resources.
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("fb://group/$id")
                        )
                    )
                } catch (e: Exception) {
                    // Fails if the Fb app is not in the phone
                    activity.appUtil.openUrl(activity.getString(R.string.fg_fb_group))
                }

            }
            1 -> {
                val adapter = host as FilterAdapter
                // This case only forwards the close to the adapter's listener.
                adapter.listener.onClosed()
            }
            2 -> {
                val activity = host as PickLocationActivity
                // The query, the suggestions and then the keyboard are cleared, with searchInput
                // as the view the keyboard is hidden from.
                activity.binding.searchInput.setText("")
                activity.clearSuggestions()
                activity.appUtil.hideKeyboard(activity.binding.searchInput)
            }
            3 -> {
                val activity = host as FillProfileActivity
                val email = activity.binding.emailInput.text.toString()
                val password = activity.binding.passwordInput.text.toString()

                // The email needs at least one character and the password at least six. Neither
                // value is trimmed, so a password of six spaces passes.
                if (email.length < 1 || password.length < 6) {
                    activity.dialogUtil.showDialog(activity, R.string.error, activity.getString(R.string.fill_profile_validation_error))
                } else {
                    val viewModel = activity.viewModel
                    val inviteUserId = activity.inviteUserId
                    val inviteCode = activity.inviteCode
                    // Credentials are kept on the view model before the call runs, so they are
                    // there once loadingState reports back.
                    viewModel.credentials = Pair(email, password)
                    val data = FillProfileData(email, password, inviteUserId, inviteCode)
                    val repository = viewModel.meRepo
                    val liveData = viewModel.loadingState
                    // The outcome is posted to loadingState through the executor. This
                    // listener does not wait for the result.
                    repository.executor.execute(liveData, UseInviteCall(repository, data))
                }
            }
            4 -> {
                // Any Activity works as host here, unlike the other cases, which need one specific
                // type.
                val activity = host as android.app.Activity
                activity.startActivity(Intent(activity, UseInviteActivity::class.java))
            }
            5 -> {
                val fragment = host as AccountFragment
                // Same token check as the subscription history case in ActionClickListener; a null
                // context skips the launch.
                if (fragment.tokenManager.cachedToken == null) {
                    fragment.showLoginDialog()
                } else {
                    fragment.context?.let {
                        fragment.startActivity(NotificationSettingsActivity.createIntent(it, false))
                    }
                }
            }
            6 -> {
                val activity = host as EditBookedTrainingActivity
                activity.selectFlex()
            }
            7 -> {
                val activity = host as EditWorkoutActivity
                // durationMinutes is turned into milliseconds, so 45 minutes becomes 2,700,000.
                val duration = activity.durationMinutes * 60000L
                DurationPickerFragment().apply {
                    // The picker gets the value from its arguments bundle under the "duration"
                    // key.
                    arguments = Bundle().apply { putLong("duration", duration) }
                    listener = activity
                }.show(activity.fragmentManager, "durationPicker")
            }
            8 -> {
                val activity = host as NotificationSettingsActivity
                // appUtil opens the system settings screen for this app.
                activity.appUtil.openAppSettings(activity)
            }
            9 -> {
                val fragment = host as TrainersFragment
                // requireContext throws if the fragment is not attached when clicked.
                fragment.startActivity(Intent(fragment.requireContext(), TrainersMapActivity::class.java))
            }
            else -> {
                // Any caseIndex outside 0 to 9 reaches this branch, so the host must be an
                // EditProfileActivity.
                val activity = host as EditProfileActivity
                activity.applyTextFields()
                // Both passwords are trimmed, unlike the fill-profile case above.
                val oldPassword = activity.binding.currentPasswordInput.text.toString().trim()
                val newPassword = activity.binding.newPasswordInput.text.toString().trim()

                // An empty new password does nothing at all: no dialog and no request.
                if(!TextUtils.isEmpty(newPassword)) {
                    // After trimming, four characters show the dialog and five or more are
                    // submitted; the current password is sent unchecked.
                    if(newPassword.length < 5) {
                        activity.dialogUtil.showDialog(activity, -1, activity.getString(R.string.password_length_not_sufficient))
                    } else {
                        val viewModel = activity.viewModel
                        val repository = viewModel.repository
                        val liveData = viewModel.changePasswordResult
                        val data = ChangePasswordData(oldPassword, newPassword)
                        // The change runs on the repository executor and its outcome is posted to
                        // changePasswordResult.
                        repository.executor.execute(liveData, ChangePasswordCall(repository, data))
                    }
                }
            }
        }
    }
}
