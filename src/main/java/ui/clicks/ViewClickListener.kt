package ui.clicks

import android.text.TextUtils
import android.view.View
import net.jalvovel.jalvovel.ui.login_with_fb.LoginWithFBActivity

/**
 * Click actions of the sign-in screen, picked by caseIndex like the other listeners here. Case 2
 * signs in with the email form; an empty field sends nothing.
 */
class ViewClickListener(val host: Any, val caseIndex: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (caseIndex) {
            2 -> {
                val activity = host as LoginWithFBActivity
                // Only the email is trimmed; spaces in the password are kept as typed.
                val email = activity.binding.loginEmail.text.toString().trim()
                val password = activity.binding.loginPassword.text.toString()
                // If either field is empty, the click does nothing and nothing is sent.
                if (!TextUtils.isEmpty(email) && !TextUtils.isEmpty(password)) {
                    val viewModel = activity.viewModel
                    // The outcome reaches the screen through loginResult, not through this call.
                    viewModel.tokenManager.login(viewModel.loginResult, email, password)
                }
            }
            else -> throw IllegalArgumentException("caseIndex $caseIndex")
        }
    }
}
