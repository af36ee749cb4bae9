/*
 * Asks the server to delete one workout by id as a one-shot DataManager call and returns the
 * status reply unvalidated. No local storage is touched here, so the caller must refresh any
 * cached copy.
 */
package app.repository;

import java.io.IOException;

import net.jalvovel.jalvovel.data.StatusResponse;

import ads.mediation.client.KotlinIntrinsics;
import network.ApiResponse;

public final class DeleteWorkoutCall implements DataManager.SimpleCall<StatusResponse> {
  public final WorkoutsCache workoutApi;

  public final long workoutId;

  public DeleteWorkoutCall(WorkoutsCache workoutApi, long workoutId) {
    super();
    this.workoutApi = workoutApi;
    this.workoutId = workoutId;
  }

  @Override public ApiResponse<StatusResponse> execute() throws IOException {
    ApiResponse<StatusResponse> resp = workoutApi.apiService.deleteWorkout(workoutId).execute();
    KotlinIntrinsics.checkNotNullExpressionValue(
        resp,"apiService.deleteWorkout(id).execute()"
    );
    return resp;
  }
}
