/*
 * Logs each of the three superclass callbacks it overrides. On J it also sets the fragment's
 * interstitialAd to null, so the fragment no longer holds that ad object.
 */
package dashboard2;

import android.util.Log;

public final class InterstitialContentCallback extends androidx.activity.result.c_2 {
    public final DashboardFragment host;

    @Override
    public final void J() {
        Log.d("AAA", "Ad showed fullscreen content.");
        this.host.interstitialAd = null;
    }

    @Override
    public final void E() {
        Log.d("AAA", "Ad was dismissed.");
    }

    @Override
    public final void H() {
        Log.d("AAA", "Ad failed to show.");
    }

    public InterstitialContentCallback(DashboardFragment dashboardFragment) {
        super();
        this.host = dashboardFragment;
    }
}
