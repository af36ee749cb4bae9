/*
 * Takes the newest location fix and passes it to the location-picking screen, where it becomes the
 * last known location. It recentres the map the first time a point becomes available, or when the
 * permission flag is still unset.
 */
package app.filters;

import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import net.jalvovel.jalvovel.ui.filters.PickLocationActivity;

public final class LocationUpdateCallback extends LocationCallback {
  public final PickLocationActivity activity;

  public LocationUpdateCallback(PickLocationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onLocationResult(LocationResult result) {
    Location it;
    List list;
    if (result != null) {
      list = result.getLocations();
    } else {
      list = null;
    }

    // When one batch holds several fixes, only the last one in the list is used; an empty list
    // yields null and nothing changes.
    if (list != null) {
      it = kotlin.collections.CollectionsKt.lastOrNull(result.getLocations());
    } else {
      it = null;
    }

    if (it != null) {
      PickLocationActivity activity = this.activity;
      activity.lastLocation = it;

      // A point that is already selected is never overwritten by a later fix.
      if (activity.selectedLatLng == null) {
        activity.selectedLatLng = new LatLng(it.getLatitude(), it.getLongitude());
        activity.moveCameraToLocation();
      } else if (!activity.hasLocationPermission) {
        activity.hasLocationPermission = true;
        activity.moveCameraToLocation();
      }
    }
  }
}
