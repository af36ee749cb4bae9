package ads;

import android.app.Activity;

import com.google.android.gms.ads.InterstitialAd;

/**
 * A loaded interstitial ad of the ads SDK; show(activity) puts it on screen.
 */
public class Interstitial {
    public final InterstitialAd ad;
    /** Told when the ad is shown, dismissed or can't be shown; set through z3.a_2.b. */
    public androidx.activity.result.c_2 contentCallback;

    public Interstitial(InterstitialAd ad) {
        this.ad = ad;
    }

    public void show(Activity activity) {
        // An ad not yet loaded is never shown; the content callback's H() is told instead, if one
        // is set.
        if (ad.isLoaded()) {
            ad.show();
        } else if (contentCallback != null) {
            contentCallback.H();
        }
    }
}
