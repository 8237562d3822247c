/*
 * Stand-in for the interstitial ad of Google's Mobile Ads SDK, which can't be had here. No ad
 * ever loads: loadAd reports "no fill" to the listener, isLoaded() stays false and show() does
 * nothing.
 */
package unnamed;

import android.content.Context;

public final class InterstitialAdWrapper {
    public final Interstitial delegate = new Interstitial();
    public final Interstitial interstitial = delegate;
    private AdListener adListener;
    private String adUnitId;

    public InterstitialAdWrapper(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        if (adListener != null) {
            adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }
    }

    public static final class Interstitial {
        public boolean isLoading() {
            return false;
        }

        public boolean isLoaded() {
            return false;
        }

        public void show() {
        }
    }
}
