package app.calendar;

import android.util.Log;

import androidx.activity.result.AdCallback;

import adrequest.AdLoadFailure;
import interstitial.FullscreenAd;

import net.jalvovel.jalvovel.ui.my_calendar.EditBookedTrainingActivity;

/**
 * Stores the loaded interstitial on the activity, or clears it when loading fails, so the activity
 * sees null whenever no ad is ready.
 */
public final class BookedTrainingAdLoadCallback extends AdCallback {

    public final EditBookedTrainingActivity activity;

    public BookedTrainingAdLoadCallback(EditBookedTrainingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadFailure loadAdError) {
        Log.d("AAA", loadAdError.message);
        // Cleared on failure so a stale ad is never shown.
        activity.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        // The cast throws ClassCastException if the result is not a FullscreenAd.
        FullscreenAd interstitialAd = (FullscreenAd) obj;
        Log.d("AAA", "Ad was loaded.");
        activity.interstitialAd = interstitialAd;
    }
}
