/*
 * Updates an existing workout on the server, sending its id and the new data together through the
 * WorkoutsCache's API service. As a simple DataManager call it returns the raw status reply and
 * leaves success checks and cache refresh to the caller.
 */
package app.repository;

import java.io.IOException;

import net.jalvovel.jalvovel.data.EditWorkoutData;
import net.jalvovel.jalvovel.data.StatusResponse;

import ads.mediation.client.KotlinIntrinsics;
import network.ApiResponse;

public final class EditWorkoutCall implements DataManager.SimpleCall<StatusResponse> {
  public final WorkoutsCache workoutApi;

  public final long workoutId;

  public final EditWorkoutData workoutData;

  public EditWorkoutCall(WorkoutsCache workoutApi, long workoutId, EditWorkoutData workoutData) {
    super();
    this.workoutApi = workoutApi;
    this.workoutId = workoutId;
    this.workoutData = workoutData;
  }

  /**
   * Blocks until the reply arrives, and IOException propagates unchanged.
   */
  @Override public ApiResponse<StatusResponse> execute() throws IOException {
    ApiResponse<StatusResponse> resp = workoutApi.apiService.updateWorkout(workoutId,
        workoutData).execute();
    KotlinIntrinsics.checkNotNullExpressionValue(
        resp,"apiService.editWorkout(id, data).execute()"
    );
    return resp;
  }
}
