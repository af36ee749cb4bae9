/*
 * Sends a mark-read request for trainer updates and checks the reply as a ValidatedCall; isValid
 * also empties the local unread-update table.
 */
package app.repository;

import java.io.IOException;
import java.util.Objects;

import net.jalvovel.jalvovel.R;
import net.jalvovel.jalvovel.data.MarkMesssagesReadData;
import net.jalvovel.jalvovel.data.StatusResponse;

import oc.b0_2;

public final class MarkPtUpdatesReadLoader implements DataManager.ValidatedCall {
        public final PtUpdateRepository repository;

        public MarkPtUpdatesReadLoader(PtUpdateRepository repository) {
            this.repository = repository;
        }

        @Override
        public final b0_2<StatusResponse> execute() throws IOException {
            MarkMesssagesReadData markMesssagesReadData = new MarkMesssagesReadData(1);
            return repository.apiService.markPtUpdatesRead(markMesssagesReadData).f();
        }

        @Override
        public final boolean isValid(Object data) {
            final StatusResponse response = (StatusResponse) data;
            // The unread rows are deleted before the status check, so they are gone even when the
            // reply is null or not "ok".
            repository.unreadPtUpdateDao.deleteAll();
            // Objects.equals keeps a null status from throwing; it just yields false.
            return response != null && Objects.equals(response.getStatus(), "ok");
        }

        @Override
        public final int getErrorResId(String errorBody) {
            // errorBody is ignored, and every failure maps to error_send.
            return R.string.error_send;
        }
    }
