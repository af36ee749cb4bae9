/*
 * Logs interstitial ad display events for the booked training editor. On show it clears the
 * activity's stored ad, so the activity holds no ad once it has been displayed.
 */
package app.calendar;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import net.jalvovel.jalvovel.ui.my_calendar.EditBookedTrainingActivity;

public final class BookedTrainingFullScreenCallback extends FullScreenContentCallback {

    public final EditBookedTrainingActivity activity;

    public BookedTrainingFullScreenCallback(EditBookedTrainingActivity activity) {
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
        // Interstitial ads display once, so the reference is dropped and a new load is needed
        // before showing another.
        activity.interstitialAd = null;
    }
}
