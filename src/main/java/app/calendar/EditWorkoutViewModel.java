/*
 * Holds the workout editor's result streams and starts server calls for it. Four LiveData objects
 * each start with a state-0 value holding two nulls, so observers get a defined first value before
 * any call returns. editWorkoutResult and createWorkoutResult point to the same objects as
 * statusResult and createdItemResult. deleteWorkout sends a delete call through the cache's data
 * manager, which posts its outcome into deleteStatusResult.
 */
package app.calendar;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import net.jalvovel.jalvovel.data.CreatedItemResponse;
import net.jalvovel.jalvovel.data.StatusResponse;
import net.jalvovel.jalvovel.entity.Workout;

import app.repository.DeleteWorkoutCall;
import app.repository.MeRepository;
import app.repository.StatefulDataWithError;
import app.repository.TokenManager;
import app.repository.WorkoutsCache;

import ads.mediation.client.KotlinIntrinsics;

public final class EditWorkoutViewModel extends ViewModel {

    public final TokenManager accessTokenRepository;
    public final MutableLiveData<StatefulDataWithError<CreatedItemResponse<Long>>> createdItemResult;
    public final MutableLiveData<StatefulDataWithError<StatusResponse>> deleteStatusResult;
    public final MeRepository meRepository;
    /**
     * Its dataManager runs the calls, and the cache is also passed into each call it builds.
     */
    public final WorkoutsCache repository;
    public final MutableLiveData<StatefulDataWithError<StatusResponse>> statusResult;
    public final MutableLiveData<StatefulDataWithError<List<Workout>>> workoutsResult;
    /** statusResult and createdItemResult under the names the workout editor's save uses. */
    public final MutableLiveData<StatefulDataWithError<StatusResponse>> editWorkoutResult;
    public final MutableLiveData<StatefulDataWithError<CreatedItemResponse<Long>>> createWorkoutResult;

    /**
     * All three dependencies are checked for null before any field is set.
     */
    public EditWorkoutViewModel(WorkoutsCache repository, MeRepository meRepo, TokenManager accessTokenRepository) {
        KotlinIntrinsics.checkNotNullParameter(repository, "repo");
        KotlinIntrinsics.checkNotNullParameter(meRepo, "meRepo");
        KotlinIntrinsics.checkNotNullParameter(accessTokenRepository, "accessTokenRepository");
        this.repository = repository;
        this.meRepository = meRepo;
        this.accessTokenRepository = accessTokenRepository;
        this.workoutsResult = new MutableLiveData<>();
        this.statusResult = new MutableLiveData<>();
        this.createdItemResult = new MutableLiveData<>();
        this.deleteStatusResult = new MutableLiveData<>();
        // These are aliases, not copies, so a value posted to statusResult is seen by observers of
        // editWorkoutResult.
        this.editWorkoutResult = statusResult;
        this.createWorkoutResult = createdItemResult;
        // Seeding happens after the aliases are set, which also seeds editWorkoutResult and
        // createWorkoutResult.
        this.workoutsResult.setValue(new StatefulDataWithError<>(0, null, null));
        this.statusResult.setValue(new StatefulDataWithError<>(0, null, null));
        this.createdItemResult.setValue(new StatefulDataWithError<>(0, null, null));
        this.deleteStatusResult.setValue(new StatefulDataWithError<>(0, null, null));
    }

    public final MutableLiveData<StatefulDataWithError<StatusResponse>> getStatusResult() {
        return statusResult;
    }

    public final MutableLiveData<StatefulDataWithError<CreatedItemResponse<Long>>> getCreatedItemResult() {
        return createdItemResult;
    }

    public final MutableLiveData<StatefulDataWithError<StatusResponse>> getDeleteStatusResult() {
        return deleteStatusResult;
    }

    /** Deletes a manual workout on the server (by its eventId); the result goes to deleteStatusResult. */
    public final void deleteWorkout(Workout workout) {
        // Takes the event id straight from the workout, so the workout must not be null. The
        // LiveData is handed over with the call, so the data manager can write the result into it.
        repository.dataManager.sendData(deleteStatusResult, new DeleteWorkoutCall(repository, workout.getEventId()));
    }
}
