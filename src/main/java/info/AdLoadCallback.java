package info;

import android.util.Log;

import adbase.AdLoadError;
import adfullscreen.LoadedAd;

import net.jalvovel.jalvovel.ui.pt_info.PTScheduleActivity;

/**
 * Stores the loaded ad on the activity. A failure clears it, so an earlier ad is not kept.
 */
public final class AdLoadCallback extends androidx.activity.result.c_2 {

    public final PTScheduleActivity activity;

    public AdLoadCallback(PTScheduleActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void I(Object interstitialAd) {
        // The cast throws ClassCastException unless a LoadedAd is delivered.
        LoadedAd ad = (LoadedAd) interstitialAd;
        Log.d("AAA", "Ad was loaded.");
        this.activity.interstitialAd = ad;
    }

    @Override
    public final void G(AdLoadError loadAdError) {
        Log.d("AAA", loadAdError.message);
        this.activity.interstitialAd = null;
    }

}
