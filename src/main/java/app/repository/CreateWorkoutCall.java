/*
 * Posts new workout data to the server as a one-shot DataManager call and reaches the API service
 * through the WorkoutsCache it is given. The reply carries the created item's Long id, which this
 * class neither checks nor caches.
 */
package app.repository;

import java.io.IOException;

import net.jalvovel.jalvovel.data.CreatedItemResponse;
import net.jalvovel.jalvovel.data.EditWorkoutData;

import ads.mediation.client.KotlinIntrinsics;
import network.ApiResponse;

public final class CreateWorkoutCall implements DataManager.SimpleCall<CreatedItemResponse<Long>> {
  public final WorkoutsCache workoutApi;

  public final EditWorkoutData workoutData;

  public CreateWorkoutCall(WorkoutsCache workoutApi, EditWorkoutData workoutData) {
    super();
    this.workoutApi = workoutApi;
    this.workoutData = workoutData;
  }

  /**
   * Blocks until the request completes, and network failures surface to the caller as IOException.
   */
  @Override public ApiResponse<CreatedItemResponse<Long>> execute() throws IOException {
    ApiResponse<CreatedItemResponse<Long>> resp = workoutApi.apiService.createWorkout(
        workoutData).execute();
    KotlinIntrinsics.checkNotNullExpressionValue(
        resp,"apiService.createWorkout(data).execute()"
    );
    return resp;
  }
}
