/*
 * Stand-in for com.google.android.gms.ads.LoadAdError of the ads SDK 20+ (see
 * interstitial/InterstitialAd): why an ad failed to load.
 */
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
