/*
 * Stand-in for com.google.android.gms.ads.FullScreenContentCallback of the ads SDK 20+ (see
 * interstitial/InterstitialAd): told when a loaded interstitial is shown, closed or can't be shown.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
