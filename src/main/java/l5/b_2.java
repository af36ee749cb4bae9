package l5;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

/**
 * Play services' LocationCallback under its short name: a(result) = onLocationResult(result).
 */
public abstract class b_2 extends LocationCallback {

    @Override
    public void onLocationResult(LocationResult result) {
        a(result);
    }

    public abstract void a(LocationResult result);
}
