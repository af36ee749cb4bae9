/*
 * Wraps the cancellation of a one-time personal-trainer enrolment as a SimpleCall, so the data
 * manager can run it; the enrolment id is fixed at construction and sent unchanged on every
 * execute.
 */
package app.repository;

import java.io.IOException;

import net.jalvovel.jalvovel.data.StatusResponse;

import oc.b0_2;

public final class CancelOnetimePtEnrolCall implements DataManager.SimpleCall<StatusResponse> {
        public final PersonalTrainerRepository repository;
        public final long enrolId;

        public CancelOnetimePtEnrolCall(PersonalTrainerRepository repository, long enrolId) {
            this.repository = repository;
            this.enrolId = enrolId;
        }

        @Override
        public final b0_2<StatusResponse> execute() throws IOException {
            return repository.apiService.cancelOnetimePTEnrol(enrolId).f();
        }
    }
