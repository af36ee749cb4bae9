/*
 * Runs one of nine click behaviours chosen by caseIndex, casting host to the screen type that case
 * expects. Indexes 0 to 7 each map to one fixed host type, and any other index, negatives
 * included, falls through to the registration form. The form cases check fields in order, show a
 * dialog and return on the first failure, then hand a request object and a view model LiveData to
 * a repository executor, so results arrive later through that LiveData. Each index must be paired
 * with a host of the matching type, or the cast throws ClassCastException on click.
 */
package ui.clicks

import account.AccountFragment
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import app.dialog.TimePickerFragment
import net.jalvovel.jalvovel.R
import net.jalvovel.jalvovel.data.ProfileData
import net.jalvovel.jalvovel.data.RegisterData
import net.jalvovel.jalvovel.ui.about.AboutActivity
import net.jalvovel.jalvovel.ui.chat.ChatActivity
import net.jalvovel.jalvovel.ui.login.LoginActivity
import net.jalvovel.jalvovel.ui.my_calendar.EditBookedTrainingActivity
import net.jalvovel.jalvovel.ui.my_calendar.EditWorkoutActivity
import net.jalvovel.jalvovel.ui.profile.EditProfileActivity
import net.jalvovel.jalvovel.ui.register.RegisterActivity
import net.jalvovel.jalvovel.ui.subscriptions_history.SubscriptionHistoryActivity
import app.repository.ProfileUpdateCall
import app.repository.RegisterRequest
import app.repository.SendMessageCall
import app.trainers.TrainersFragment

/**
 * host is typed Any and cast inside each case, so one class serves activities and fragments alike;
 * caseIndex is fixed at construction and picks the behaviour on every click.
 */
class ActionClickListener(val host: Any, val caseIndex: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (caseIndex) {
            0 -> {
                val activity = host as AboutActivity
                try {
                    // getPackageInfo throws when the named package is not installed, which sends
                    // control to the catch block and the web fallback.
                    val versionCode = activity.packageManager.getPackageInfo("com.facebook.katana", 0).versionCode
                    var uri = "fb://page/examplepage"
                    // Installed versions above this code get the facewebmodal link wrapping the
                    // page URL from resources; lower or equal versions keep the page URI set
                    // above.
                    if (versionCode > 3002850) {
                        uri = "fb://facewebmodal/f?href=" + activity.getString(R.string.fg_fb_page)
                    }
                    // startActivity also throws if nothing handles the URI, and that too lands in
                    // the catch block.
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
                } catch (e: Exception) {
                    // Fails if the Fb app is not in the phone
                    activity.appUtil.openUrl(activity.getString(R.string.fg_fb_page))
                }
            }
            1 -> {
                val activity = host as ChatActivity
                // The text is trimmed before both checks, so whitespace-only input becomes empty
                // and is ignored, and the limit counts characters without surrounding spaces.
                val message = activity.binding.chatInput.text.toString().trim()
                // A 2001-character message shows the error dialog and stays in the input; exactly
                // 2000 is sent.
                if (message.length > 2000) {
                    activity.helper.showDialog(activity, -1, activity.getString(R.string.chat_error_msg))
                } else if (message.isNotEmpty()) {
                    // The input is cleared before sending, so the field is empty while the request
                    // runs.
                    activity.binding.chatInput.setText(null)
                    val chatMessage = activity.addMessage(message, true)

                    // The message is stored locally and kept as lastMessage before the send
                    // starts, so it is shown even if the send later fails.
                    activity.getViewModel().chatRepository.chatMessageDao.insert(chatMessage)
                    activity.lastMessage = chatMessage
                    val viewModel = activity.getViewModel()
                    val ptId = activity.getPtId()
                    val chatRepository = viewModel.chatRepository
                    val liveData = viewModel.sendMessageResult
                    // The executor runs SendMessageCall and posts its outcome to
                    // sendMessageResult; this listener returns without waiting.
                    chatRepository.executor.execute(liveData, SendMessageCall(message, chatRepository, ptId))
                }
            }
            2 -> {
                val activity = host as LoginActivity
                activity.startActivity(Intent(activity, RegisterActivity::class.java))
            }
            3 -> {
                val fragment = host as AccountFragment
                // With no cached token the login dialog is shown instead of opening the history
                // screen.
                if (fragment.tokenManager.cachedToken == null) {
                    fragment.showLoginDialog()
                } else {
                    // context is null while the fragment is detached, and then nothing happens.
                    fragment.context?.let {
                        fragment.startActivity(Intent(it, SubscriptionHistoryActivity::class.java))
                    }
                }
            }
            4 -> {
                val activity = host as EditBookedTrainingActivity
                activity.selectBalance()
            }
            5 -> {
                val activity = host as EditWorkoutActivity
                // The picker starts at startTimeCal and reports its choice back to the activity
                // set as listener.
                TimePickerFragment.newInstance(activity.startTimeCal).apply {
                    listener = activity
                }.show(activity.supportFragmentManager, "timePicker")
            }
            6 -> {
                val fragment = host as TrainersFragment
                // The filters are cleared and the chips updated, then the list is loaded again
                // with true.
                fragment.filters = null
                fragment.updateFilterChips()
                fragment.refreshAfterLayout()
                fragment.observeTrainers(true)
            }
            7 -> {
                val activity = host as EditProfileActivity
                // applyTextFields runs before the fields are read, so the activity's state matches
                // what is typed.
                activity.applyTextFields()
                val name = activity.binding.nameField.text.toString()

                if(TextUtils.isEmpty(name)) {
                    activity.dialogUtil.showDialog(activity, -1, activity.getString(R.string.edit_profile_erorr_name_required))
                    return
                }

                val email = activity.binding.emailField.text.toString()
                // Email is required only when activity.changed is true; otherwise an empty email
                // passes, while a name is always required.
                if(activity.changed && TextUtils.isEmpty(email)) {
                    activity.dialogUtil.showDialog(activity, -1, activity.getString(R.string.edit_profile_erorr_email_required))
                    return
                }

                // Phone is not checked and may be empty.
                val phone = activity.binding.phoneField.text.toString()

                val data = ProfileData(name, email, phone)
                val viewModel = activity.viewModel
                val repository = viewModel.repository
                val liveData = viewModel.profileSaveState
                // The save runs on the repository executor and its outcome is posted to
                // profileSaveState.
                repository.executor.execute(liveData, ProfileUpdateCall(repository, data))
            }
            else -> {
                // Any caseIndex outside 0 to 7 reaches this branch, so the host must be a
                // RegisterActivity.
                val activity = host as RegisterActivity
                val name = activity.binding.nameInput.text.toString()

                if(TextUtils.isEmpty(name)) {
                    activity.dialogUtil.showDialog(activity, -1, activity.getString(R.string.register_error_name))
                    return
                }

                val email = activity.binding.emailInput.text.toString()
                if(TextUtils.isEmpty(email)) {
                    activity.dialogUtil.showDialog(activity, -1, activity.getString(R.string.register_error_email))
                    return
                }

                val password = activity.binding.passwordInput.text.toString()
                // None of the fields are trimmed; a five-character password shows the error and
                // six characters pass.
                if(TextUtils.isEmpty(password) || password.length < 6) {
                    activity.dialogUtil.showDialog(activity, -1, activity.getString(R.string.register_error_password))
                    return
                }

                val phone = activity.binding.phoneInput.text.toString()

                val data = RegisterData(email, password, name, phone)
                val viewModel = activity.viewModel
                // registerData is stored on the view model before the request runs, so it is there
                // when registerResult reports back.
                viewModel.registerData = data
                val repository = viewModel.repository
                val liveData = viewModel.registerResult
                repository.executor.execute(liveData, RegisterRequest(repository, data))
            }
        }
    }
}
