/*
 * Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd of the ads SDK 20+, whose
 * interstitial API (static load with a load callback, show(activity), a full-screen content
 * callback) the workout editors are written against. The build has the real ads SDK 19.0.1, whose
 * com.google.android.gms.ads.InterstitialAd does the work: this class hands on to it.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * Hands loading and showing to the com.google.android.gms.ads.InterstitialAd class, turning its
 * listener's load, open and close events into the load and full-screen callbacks.
 */
public class InterstitialAd {

    private final com.google.android.gms.ads.InterstitialAd ad;
    private FullScreenContentCallback fullScreenContentCallback;

    private InterstitialAd(com.google.android.gms.ads.InterstitialAd ad) {
        this.ad = ad;
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        com.google.android.gms.ads.InterstitialAd ad = new com.google.android.gms.ads.InterstitialAd(context);
        ad.setAdUnitId(adUnitId);
        InterstitialAd interstitialAd = new InterstitialAd(ad);
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                loadCallback.onAdLoaded(interstitialAd);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                loadCallback.onAdFailedToLoad(new LoadAdError(errorCode, "Ad failed to load, error " + errorCode));
            }

            @Override
            public void onAdOpened() {
                if (interstitialAd.fullScreenContentCallback != null) {
                    interstitialAd.fullScreenContentCallback.onAdShowedFullScreenContent();
                }
            }

            @Override
            public void onAdClosed() {
                if (interstitialAd.fullScreenContentCallback != null) {
                    interstitialAd.fullScreenContentCallback.onAdDismissedFullScreenContent();
                }
            }
        });
        ad.loadAd(adRequest);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    /**
     * The activity is ignored here, unlike the SDK, whose show uses it to present the ad.
     */
    public void show(Activity activity) {
        if (ad.isLoaded()) {
            ad.show();
        } else if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdFailedToShowFullScreenContent(new AdError(0, "The ad has not loaded."));
        }
    }
}
