/*
 * Logs full-screen ad events under tag AAA for a PTScheduleActivity, and once the ad has shown,
 * clears that activity's interstitialAd field.
 */
package info;

import android.util.Log;

import net.jalvovel.jalvovel.ui.pt_info.PTScheduleActivity;

public final class AdContentCallback extends androidx.activity.result.c_2 {

    public final PTScheduleActivity activity;

    public AdContentCallback(PTScheduleActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void E() {
        Log.d("AAA", "Ad was dismissed.");
    }

    @Override
    public final void H() {
        Log.d("AAA", "Ad failed to show.");

    }

    @Override
    public final void J() {
        Log.d("AAA", "Ad showed fullscreen content.");
        // After this, the activity holds no ad reference, so a new load is needed before another
        // show.
        this.activity.interstitialAd = null;
    }
}
