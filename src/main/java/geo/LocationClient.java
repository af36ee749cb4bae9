package geo;

import android.app.Activity;
import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The location client the find-trainings and trainers screens use, with the fused provider's calls
 * (requestLocationUpdates(request, callback) / removeLocationUpdates(callback)), served by the
 * device's LocationManager: every enabled provider reports to the callback on the main looper, at
 * the request's interval. Without the location permission requestLocationUpdates throws
 * SecurityException, as the fused client does.
 */
public final class LocationClient {
    public final LocationManager locationManager;
    /**
     * Maps each callback to its listener so removeLocationUpdates can unregister the listener made
     * for it.
     */
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    public LocationClient(Activity activity) {
        this.locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
    }

    public void requestLocationUpdates(LocationRequest request, LocationCallback callback) {
        // Each fix is wrapped as a one-location LocationResult, so the callback sees one location
        // per report.
        LocationListener listener = location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        listeners.put(callback, listener);
        // Only providers enabled at this moment get requests; with none enabled, no updates
        // arrive.
        for (String provider : locationManager.getProviders(true)) {
            // minDistance 0 leaves the interval as the only limit on reports.
            locationManager.requestLocationUpdates(provider, request.getInterval(), 0f, listener, Looper.getMainLooper());
        }
    }

    public void removeLocationUpdates(LocationCallback callback) {
        // A callback that was never registered is ignored.
        LocationListener listener = listeners.remove(callback);
        if (listener != null) {
            locationManager.removeUpdates(listener);
        }
    }
}
