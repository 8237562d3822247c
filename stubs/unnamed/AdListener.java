/*
 * Stand-in for the ad listener of Google's Mobile Ads SDK, which can't be had here: every event
 * does nothing unless a subclass overrides it.
 */
package unnamed;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
