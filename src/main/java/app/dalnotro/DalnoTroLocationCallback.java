/*
 * Receives location fixes for the search screen, stores the newest on the fragment and triggers
 * one reload when the first fix arrives.
 */
package app.dalnotro;

import android.location.Location;

import com.google.android.gms.location.LocationResult;

import com.google.android.gms.location.LocationCallback;

public final class DalnoTroLocationCallback extends LocationCallback {
    public final DalnoTroFragment fragment;

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        // A null result is ignored and leaves the stored location unchanged.
        if (locationResult == null) {
            return;
        }
        // Only the first location in the result is used.
        Location location = locationResult.getLocations().get(0);
        fragment.lastLocation = location;
        // Reload once when the first location arrives so distance sorting can apply
        if (!fragment.locationReceived) {
            fragment.locationReceived = true;
            fragment.getViewModel().loadTrainings(fragment.getDalnoTroData());
        }
    }

    public DalnoTroLocationCallback(DalnoTroFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
