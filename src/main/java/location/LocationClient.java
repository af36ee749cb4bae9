package location;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

/**
 * The fused location client under the name the trainers list builds it by: updates are delivered
 * on the main looper.
 */
public final class LocationClient {
    public final FusedLocationProviderClient client;

    public LocationClient(Activity activity) {
        this.client = LocationServices.getFusedLocationProviderClient(activity);
    }

    public void requestLocationUpdates(LocationRequest request, LocationCallback callback) throws SecurityException {
        client.requestLocationUpdates(request, callback, Looper.getMainLooper());
    }

    public void removeLocationUpdates(LocationCallback callback) {
        client.removeLocationUpdates(callback);
    }
}
