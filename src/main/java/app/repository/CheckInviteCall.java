/*
 * Checks one invite code against the server as a CacheableCall that keeps no cache. Since
 * isCacheValid returns true, loadAndCache posts state 1 with the null from load and then hands the
 * call to the executor, where fetch wraps inviteCode in a CheckInviteData and runs the request
 * synchronously.
 */
package app.repository;

import java.io.IOException;

import net.jalvovel.jalvovel.data.CheckInviteData;
import net.jalvovel.jalvovel.data.CheckInviteResponse;
import network.ApiResponse;

/**
 * Encapsulates the logic for checking if an invite code is valid.
 */
public final class CheckInviteCall implements DataManager.CacheableCall<CheckInviteResponse> {
    public final String inviteCode;
    public final MeRepository repository;

    public CheckInviteCall(String inviteCode, MeRepository repository) {
        this.inviteCode = inviteCode;
        this.repository = repository;
    }

    @Override
    public boolean isCacheValid() { return true; }

    @Override
    public void save(CheckInviteResponse data) { }

    @Override
    public CheckInviteResponse load() { return null; }

    @Override
    public ApiResponse<CheckInviteResponse> fetch() throws IOException {
        CheckInviteData req = new CheckInviteData(inviteCode);
        ApiResponse<CheckInviteResponse> response = repository.apiService.checkInvite(req).execute();
        return response;
    }
}
