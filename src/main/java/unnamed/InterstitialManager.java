/*
 * Singleton around one AdMob interstitial. showAd records the caller's listener for
 * InterstitialListener to read on close, then either shows a loaded ad or calls the listener at
 * once and starts a load.
 */
package unnamed;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public final class InterstitialManager {
	public InterstitialAd mInterstitial;
	private static InterstitialManager instance;
	/**
	 * Set by each showAd call, replacing the earlier one; read by InterstitialListener when the ad
	 * closes.
	 */
	AdCloseListener listener;

	public static InterstitialManager getInstance() {
		if (instance == null) {
			instance = new InterstitialManager();
		}
		return instance;
	}

	public final void requestAd() {
		if (mInterstitial != null && !mInterstitial.isLoading() && !mInterstitial.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder().build();
			mInterstitial.loadAd(adRequest);
		}
	}

	public final void showAd(AdCloseListener listener) {
		this.listener = listener;
		if (mInterstitial != null && mInterstitial.isLoaded()) {
			mInterstitial.show();
		} else {
			// With no ad loaded, the listener runs immediately and a new ad is requested.
			if (listener != null) {
				listener.onAdClose();
			}
			requestAd();
		}
	}

	public interface AdCloseListener {
		void onAdClose();
	}
}
