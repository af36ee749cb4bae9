/*
 * Receives the outcome of an interstitial ad load for the booked training editor. It stores the
 * loaded ad on the activity's interstitialAd field, or clears that field on failure, so the
 * activity can test for null before showing an ad.
 */
package app.calendar;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import net.jalvovel.jalvovel.ui.my_calendar.EditBookedTrainingActivity;

public final class BookedTrainingAdLoadCallback extends InterstitialAdLoadCallback {

    public final EditBookedTrainingActivity activity;

    public BookedTrainingAdLoadCallback(EditBookedTrainingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("AAA", loadAdError.getMessage());
        // Clearing drops any earlier ad, so the activity sees no ad to show.
        activity.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd obj) {
        InterstitialAd interstitialAd = obj;
        Log.d("AAA", "Ad was loaded.");
        // The activity holds the ad until the full-screen callback clears it after showing.
        activity.interstitialAd = interstitialAd;
    }
}
