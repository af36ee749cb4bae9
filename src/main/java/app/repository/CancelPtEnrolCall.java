/*
 * Wraps the cancellation of a personal-trainer enrolment by id as a SimpleCall for the data
 * manager; it differs from the one-time variant only in the api method it calls.
 */
package app.repository;

import java.io.IOException;

import net.jalvovel.jalvovel.data.StatusResponse;

import oc.b0_2;

public final class CancelPtEnrolCall implements DataManager.SimpleCall<StatusResponse> {
        public final PersonalTrainerRepository repository;
        public final long enrolId;

        public CancelPtEnrolCall(PersonalTrainerRepository repository, long enrolId) {
            this.repository = repository;
            this.enrolId = enrolId;
        }

        @Override
        public final b0_2<StatusResponse> execute() throws IOException {
            return repository.apiService.cancelPTEnrol(enrolId).f();
        }
    }
