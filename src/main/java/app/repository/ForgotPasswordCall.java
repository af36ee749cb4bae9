/*
 * Sends a recovery request carrying ForgotPasswordData as a ValidatedCall and maps server error
 * text to string resources. Under executeValidated, success depends only on the HTTP response,
 * because isValid accepts every body.
 */
package app.repository;

import java.io.IOException;

import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.data.ForgotPasswordData;
import net.jalvovel.jalvovel.data.StatusResponse;
import network.ApiResponse;
import text.StringSplitter;

/**
 * Encapsulates the logic for the "Forgot Password" flow.
 * It sends a recovery request for the given email.
 */
public final class ForgotPasswordCall implements DataManager.ValidatedCall<StatusResponse> {
    public final MeRepository repository;
    public final ForgotPasswordData forgotPasswordData;

    public ForgotPasswordCall(MeRepository repository, ForgotPasswordData forgotPasswordData) {
        this.repository = repository;
        this.forgotPasswordData = forgotPasswordData;
    }

    @Override
    public ApiResponse<StatusResponse> sendRequest() throws IOException {
        ApiResponse<StatusResponse> response = repository.apiService.forgotPassword(forgotPasswordData).execute();
        return response;
    }

    @Override
    public boolean isValid(StatusResponse data) {
        // Any body, null included, is valid, so a successful response counts as success whatever
        // its status.
        return true;
    }

    @Override
    public int getErrorResId(String errorMessage) {
        // The checks run in order, so a message holding both phrases maps to the no-such-email
        // text; anything else gets the generic send error.
        if (StringSplitter.contains(errorMessage, "email is not registered")) {
            return R.string.forgot_password_no_such_email;
        }
        else if (StringSplitter.contains(errorMessage, "Failed Validation")) {
            return R.string.register_error_email;
        } else {
            return R.string.error_send;
        }
    }
}
