/*
 * Stand-in for the interstitial ad of Facebook's Audience Network SDK.
 * No ad ever loads: loadAd() asks for one and gets no fill, so isAdLoaded() is false and show()
 * shows nothing.
 */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {
    private final String placementId;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    /** Loads an ad; there is never one to fill it. */
    public void loadAd() {
    }

    /** Whether an ad is loaded and ready to show. */
    public boolean isAdLoaded() {
        return false;
    }

    /** Shows the loaded ad, if there is one. */
    public boolean show() {
        return false;
    }
}
