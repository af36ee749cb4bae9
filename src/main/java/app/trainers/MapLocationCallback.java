/*
 * Stores each location update on TrainersFragment, and on the first update only starts observing
 * trainers.
 */
package app.trainers;

import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

public final class MapLocationCallback extends LocationCallback {

    public final TrainersFragment owner;

    public MapLocationCallback(TrainersFragment trainersFragment) {
        owner = trainersFragment;
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        if (locationResult == null) {
            return;
        } else {
            // Takes the first location of the batch; get(0) throws on an empty list.
            Location location = locationResult.getLocations().get(0);

            owner.userLocation = location;
            TrainersFragment fragment = owner;
            // locationRequested makes the trainer load run once, so later updates only refresh
            // userLocation.
            if (!fragment.locationRequested) {
                fragment.locationRequested = true;

                fragment.observeTrainers(true);

                return;
            }

        }
    }
}
