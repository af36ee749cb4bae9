/*
 * Submits FillProfileData to redeem an invite as a ValidatedCall. Under executeValidated the call
 * succeeds only when the HTTP response succeeds and the body's status equals "ok"; getErrorResId
 * maps error text to registration error strings.
 */
package app.repository;

import java.io.IOException;

import ads.mediation.client.KotlinIntrinsics;
import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.data.FillProfileData;
import net.jalvovel.jalvovel.data.StatusResponse;
import network.ApiResponse;
import text.StringSplitter;

/**
 * Encapsulates the logic for using an invite code.
 */
public final class UseInviteCall implements DataManager.ValidatedCall<StatusResponse> {
    public final MeRepository repository;
    public final FillProfileData profileData;

    public UseInviteCall(MeRepository repository, FillProfileData profileData) {
        this.repository = repository;
        this.profileData = profileData;
    }

    @Override
    public ApiResponse<StatusResponse> sendRequest() throws IOException {
        ApiResponse<StatusResponse> response = repository.apiService.useInvite(profileData).execute();
        return response;
    }

    @Override
    public boolean isValid(StatusResponse data) {
        // A null body fails the check rather than throwing, since the null test comes first.
        return data != null && KotlinIntrinsics.areEqual(data.getStatus(), "ok");
    }

    @Override
    public int getErrorResId(String errorMessage) {
        // Only text containing "already registered" gets the email-conflict message; every other
        // error shows the general registration error.
        if (StringSplitter.contains(errorMessage, "already registered")) {
            return R.string.register_error_email_conflict;
        } else {
            return R.string.register_error_general;
        }
    }
}
