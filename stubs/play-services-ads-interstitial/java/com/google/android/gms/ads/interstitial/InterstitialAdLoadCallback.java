/*
 * Stand-in for com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback of the ads SDK
 * 20+ (see InterstitialAd): told when an interstitial has loaded or failed to.
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {

    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
