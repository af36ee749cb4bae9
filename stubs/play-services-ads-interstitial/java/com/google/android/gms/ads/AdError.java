/*
 * Stand-in for com.google.android.gms.ads.AdError of the ads SDK 20+, whose interstitial API the
 * app's editors are written against; the build has the ads SDK 19.0.1 (see interstitial/InterstitialAd).
 */
package com.google.android.gms.ads;

public class AdError {

    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
