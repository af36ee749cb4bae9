/*
 * Load callback for a PTScheduleActivity. On success it stores the delivered Interstitial in the
 * activity's interstitialAd field. On failure it logs the error's b field under tag AAA and sets
 * that field to null.
 */
package info;

import android.util.Log;

import ads.Interstitial;

import net.jalvovel.jalvovel.ui.pt_info.PTScheduleActivity;

public final class AdLoadCallback extends androidx.activity.result.c_2 {

    public final PTScheduleActivity activity;

    public AdLoadCallback(PTScheduleActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void I(Object interstitialAd) {
        // The cast throws ClassCastException unless an Interstitial is delivered.
        Interstitial ad = (Interstitial) interstitialAd;
        Log.d("AAA", "Ad was loaded.");
        this.activity.interstitialAd = ad;
    }

    @Override
    public final void G(u3.i loadAdError) {
        Log.d("AAA", loadAdError.b);
        // A failed load leaves no stale ad in the activity.
        this.activity.interstitialAd = null;
    }

}
