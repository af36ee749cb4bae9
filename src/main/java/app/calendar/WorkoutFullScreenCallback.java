/*
 * Logs interstitial display events for the workout editor. When the ad appears, it clears the
 * activity's stored ad, so the activity holds no ad once that ad has been displayed.
 */
package app.calendar;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import net.jalvovel.jalvovel.ui.my_calendar.EditWorkoutActivity;

/**
 * Ad Full Screen callback
 */
public final class WorkoutFullScreenCallback extends FullScreenContentCallback {

    public final EditWorkoutActivity activity;

    public WorkoutFullScreenCallback(EditWorkoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("AAA", "Ad was dismissed.");
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("AAA", "Ad failed to show.");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("AAA", "Ad showed fullscreen content.");
        // An interstitial shows only once, so the reference is dropped; another load is needed
        // before the next show.
        activity.interstitialAd = null;
    }
}
