package dashboard2;

import android.util.Log;

/**
 * Stores the loaded interstitial on the fragment, or clears it on failure.
 */
public final class InterstitialLoadCallback extends androidx.activity.result.c_2 {
    public final DashboardFragment host;

    @Override
    public final void I(Object loaded) {
        z3.a_2 ad = (z3.a_2)loaded;

        Log.d("AAA", "Ad was loaded.");
        // A later load replaces any ad kept earlier.
        this.host.interstitialAd = ad;
    }

    @Override
    public final void G(u3.i error) {
        Log.d("AAA", error.b);
        // Cleared so the fragment cannot show an ad that failed to load.
        this.host.interstitialAd = null;
    }

    public InterstitialLoadCallback(DashboardFragment dashboardFragment) {
        super();
        this.host = dashboardFragment;
    }
}
