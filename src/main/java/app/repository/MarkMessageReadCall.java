/*
 * Marks one PT update, identified by ptId, as read on the server and removes it from the local
 * unread list, as a ValidatedCall.
 */
package app.repository;

import java.io.IOException;

import ads.mediation.client.KotlinIntrinsics;
import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.data.MarkMesssagesReadData;
import net.jalvovel.jalvovel.data.StatusResponse;
import network.ApiResponse;

/**
 * Marks a single PT update as read.
 * Also deletes the corresponding entry from the local `UnreadPtUpdateDao`.
 */
public final class MarkMessageReadCall implements DataManager.ValidatedCall<StatusResponse> {
    public final PtUpdateRepository repository;
    public final long ptId;

    public MarkMessageReadCall(PtUpdateRepository repository, long ptId) {
        this.repository = repository;
        this.ptId = ptId;
    }

    @Override
    public ApiResponse<StatusResponse> sendRequest() throws IOException {
        MarkMesssagesReadData requestData = new MarkMesssagesReadData(1);
        ApiResponse<StatusResponse> response = repository.apiService.markSinglePtUpdateRead(ptId, requestData).execute();
        return response;
    }

    @Override
    public boolean isValid(StatusResponse response) {
        // The unread entry is deleted before the status is checked, so it goes even when the
        // status is not "ok"; under executeValidated this runs only after a successful HTTP
        // response, because isValid is reached through a short-circuit &&.
        repository.unreadPtUpdateDao.deleteById(ptId);
        return response != null && KotlinIntrinsics.areEqual(response.getStatus(), "ok");
    }

    @Override
    public int getErrorResId(String errorMessage) {
        return R.string.error_send;
    }
}
