package app.calendar;

import android.util.Log;

import androidx.activity.result.AdCallback;

import adrequest.AdLoadFailure;
import interstitial.FullscreenAd;

import net.jalvovel.jalvovel.ui.my_calendar.EditWorkoutActivity;

/**
 * Receives the result of loading a full screen ad
 */
public final class WorkoutAdLoadCallback extends AdCallback {

    /**
     * Delivers the interstitial load result to the edit-workout screen, which holds the ad in
     * interstitialAd.
     */
    public final EditWorkoutActivity activity;

    public WorkoutAdLoadCallback(EditWorkoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadFailure loadAdError) {
        Log.d("AAA", loadAdError.message);
        // Set to null on failure, so callers check it for null before showing.
        activity.interstitialAd = null;
    }

        @Override
    public final void onAdLoaded(Object obj) {
        // Throws ClassCastException if the loaded object is not a FullscreenAd.
        FullscreenAd interstitialAd = (FullscreenAd) obj;
        Log.d("AAA", "Ad was loaded.");
        activity.interstitialAd = interstitialAd;
    }
}
