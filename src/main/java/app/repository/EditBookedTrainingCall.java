/*
 * Sends changed details of a booked training to the server through the API service held by the
 * given WorkoutsCache, as a one-shot DataManager call. The status reply is returned as received,
 * and no local store is updated.
 */
package app.repository;

import java.io.IOException;

import net.jalvovel.jalvovel.data.EditBookedTrainingData;
import net.jalvovel.jalvovel.data.StatusResponse;

import ads.mediation.client.KotlinIntrinsics;
import network.ApiResponse;

public final class EditBookedTrainingCall implements DataManager.SimpleCall<StatusResponse> {
  public final WorkoutsCache workoutApi;

  public final EditBookedTrainingData bookingData;

  public EditBookedTrainingCall(WorkoutsCache workoutApi, EditBookedTrainingData bookingData) {
    super();
    this.workoutApi = workoutApi;
    this.bookingData = bookingData;
  }

  /**
   * Blocks on the request, and an IOException from the transport is not caught here.
   */
  @Override public ApiResponse<StatusResponse> execute() throws IOException {
    ApiResponse<StatusResponse> resp = workoutApi.apiService.editBookedTraining(
        bookingData).execute();
    KotlinIntrinsics.checkNotNullExpressionValue(
        resp,"apiService.editBookedTraining(data).execute()"
    );
    return resp;
  }
}
