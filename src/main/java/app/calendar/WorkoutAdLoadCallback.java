/*
 * Receives the outcome of an interstitial ad load for the workout editor. It stores the loaded ad
 * in the activity's interstitialAd field, or sets that field to null on failure, so the activity
 * can check for null before trying to show an ad.
 */
package app.calendar;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import net.jalvovel.jalvovel.ui.my_calendar.EditWorkoutActivity;

/**
 * Receives the result of loading a full screen ad
 */
public final class WorkoutAdLoadCallback extends InterstitialAdLoadCallback {

    public final EditWorkoutActivity activity;

    public WorkoutAdLoadCallback(EditWorkoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("AAA", loadAdError.getMessage());
        // Setting null also discards any earlier ad, so nothing stale is shown.
        activity.interstitialAd = null;
    }

        @Override
    public final void onAdLoaded(InterstitialAd obj) {
        InterstitialAd interstitialAd = obj;
        Log.d("AAA", "Ad was loaded.");
        // The activity holds the ad until the full-screen callback clears it when it is shown.
        activity.interstitialAd = interstitialAd;
    }
}
