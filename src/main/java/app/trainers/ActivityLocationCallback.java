/*
 * Receives fused location updates for TrainersMapActivity and stores the newest fix as its current
 * location. It recentres the camera when no place is selected yet, or once when the permission
 * flag is first seen false.
 */
package app.trainers;

import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import net.jalvovel.jalvovel.ui.personal_trainers.TrainersMapActivity;

import kotlin.collections.CollectionsKt;

public final class ActivityLocationCallback extends LocationCallback {

    public final TrainersMapActivity activity;

    public ActivityLocationCallback(TrainersMapActivity trainersMapActivity) {
        this.activity = trainersMapActivity;
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        if (locationResult == null) return;

        List<Location> locations = locationResult.getLocations();
        if (locations == null) return;

        // Only the last location of the batch is used; an empty list gives null and leaves the
        // activity untouched.
        Location lastLocation = CollectionsKt.lastOrNull(locations);
        if (lastLocation != null) {
            activity.currentLocation = lastLocation;
            // With no selection, the fix becomes the selected point. Otherwise the camera moves
            // only while hasLocationPermission is false, and setting it true stops later moves.
            if (activity.selectedLatLng == null) {
                activity.selectedLatLng = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
                activity.moveCameraToLocation();
            } else if (!activity.hasLocationPermission) {
                activity.hasLocationPermission = true;
                activity.moveCameraToLocation();
            }
        }
    }
}
