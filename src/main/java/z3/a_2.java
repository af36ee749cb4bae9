/*
 * Loads an interstitial ad and reports the outcome through callbacks. a creates the
 * InterstitialAd, wraps it in an a_2 right away, attaches a single AdListener and starts the load.
 * A successful load hands the wrapper to loadCallback.I; a failure hands a u3.i with the error
 * code to loadCallback.G. Open and close events go to the contentCallback that b has set by then,
 * so b must be called before the ad opens or those events are dropped.
 */
package z3;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

/**
 * An interstitial ad under its short name: a(context, unitId, request, loadCallback) loads one and
 * hands it to loadCallback.I when it is ready (G on failure); b(contentCallback) =
 * setFullScreenContentCallback.
 */
public final class a_2 extends ads.Interstitial {

    public a_2(InterstitialAd ad) {
        super(ad);
    }

    public static void a(Context context, String adUnitId, u3.d_2 request, androidx.activity.result.c_2 loadCallback) {
        InterstitialAd ad = new InterstitialAd(context);
        ad.setAdUnitId(adUnitId);
        // The wrapper exists before loading starts, so the listener can both hand it out on
        // success and read its contentCallback later.
        final a_2 loaded = new a_2(ad);
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                loadCallback.I(loaded);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // For example, error code 3 gives the message "Ad failed to load, error 3".
                loadCallback.G(new u3.i(errorCode, "Ad failed to load, error " + errorCode));
            }

            @Override
            public void onAdOpened() {
                // contentCallback stays null until b is called. An event that arrives before then
                // is ignored.
                if (loaded.contentCallback != null) {
                    loaded.contentCallback.J();
                }
            }

            @Override
            public void onAdClosed() {
                if (loaded.contentCallback != null) {
                    loaded.contentCallback.E();
                }
            }
        });
        ad.loadAd(request.request);
    }

    public final void b(androidx.activity.result.c_2 contentCallback) {
        this.contentCallback = contentCallback;
    }
}
