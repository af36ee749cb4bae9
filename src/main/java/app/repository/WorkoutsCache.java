/*
 * Holds the api service, workout DAO and data manager for workouts, and routes month loads,
 * creates and edits through DataManager. lastUpdated is one timestamp shared by all months, so
 * saving any month restarts the 1000 ms window for every month.
 */
package app.repository;

import data.api.ApiService;

import app.dao.WorkoutDao;

public final class WorkoutsCache {

    public final ApiService apiService;
    public final WorkoutDao dao;
    public final DataManager dataManager;
    public long lastUpdated;
    public final long ttl = 1000l;

    public WorkoutsCache(final ApiService apiService, final WorkoutDao dao,
                         final DataManager dataManager) {
        super();

        this.apiService = apiService;
        this.dao = dao;
        this.dataManager = dataManager;
    }

    /** The month's workouts ("yyyy-MM"): the cached rows first, then the server's. */
    public final void loadWorkouts(androidx.lifecycle.MutableLiveData<StatefulDataWithError<java.util.List<net.jalvovel.jalvovel.entity.Workout>>> liveData,
                                   String month, boolean forceRefresh) {
        // The DAO key is the month plus "%", e.g. "M" becomes "M%", while the api receives the
        // month unchanged.
        dataManager.loadCached(liveData, new WorkoutsLoader(this, month + "%", forceRefresh, month));
    }

    public final void createWorkout(androidx.lifecycle.MutableLiveData<StatefulDataWithError<net.jalvovel.jalvovel.data.CreatedItemResponse<Long>>> liveData,
                                    net.jalvovel.jalvovel.data.EditWorkoutData data) {
        // Create and edit go through sendData and change no cache state here.
        dataManager.sendData(liveData, new CreateWorkoutCall(this, data));
    }

    public final void editWorkout(androidx.lifecycle.MutableLiveData<StatefulDataWithError<net.jalvovel.jalvovel.data.StatusResponse>> liveData,
                                  long workoutId, net.jalvovel.jalvovel.data.EditWorkoutData data) {
        dataManager.sendData(liveData, new EditWorkoutCall(this, workoutId, data));
    }
}
