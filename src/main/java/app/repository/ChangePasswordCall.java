/*
 * Sends a password change for a MeRepository and judges the reply, as a ValidatedCall that
 * DataManager can run. In executeValidated, sendRequest runs first, and the call counts as
 * successful only when the HTTP response succeeds and isValid accepts its body.
 */
package app.repository;

import java.io.IOException;

import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.data.ChangePasswordData;
import net.jalvovel.jalvovel.data.StatusResponse;
import network.ApiResponse;
import text.StringSplitter;

/**
 * Encapsulates the logic for changing a user's password.
 */
public final class ChangePasswordCall implements DataManager.ValidatedCall<StatusResponse> {
    public final MeRepository repository;
    public final ChangePasswordData changePasswordData;

    public ChangePasswordCall(MeRepository repository, ChangePasswordData changePasswordData) {
        this.repository = repository;
        this.changePasswordData = changePasswordData;
    }

    @Override
    public ApiResponse<StatusResponse> sendRequest() throws IOException {
        ApiResponse<StatusResponse> response = repository.apiService.changePassword(changePasswordData).execute();
        return response;
    }

    @Override
    public boolean isValid(StatusResponse data) {
        // A null body or any status other than exactly "ok" fails; for example, a status of "OK"
        // returns false.
        return "ok".equals(data == null ? null : data.getStatus());
    }

    @Override
    public int getErrorResId(String errorMessage) {
        if (StringSplitter.contains(errorMessage, "current password")) {
            return R.string.wrong_current_password_error;
        } else {
            return R.string.error_send;
        }
    }
}
