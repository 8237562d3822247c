/*
 * Singleton that holds an AdMob interstitial and a Facebook interstitial. Each showAd call
 * installs a fresh listener on the AdMob ad, then shows it if loaded or otherwise reports a close
 * at once. Both the real close and the immediate close lead to requestAd, so the next ad is
 * prepared. An AdMob load failure shows the Facebook ad if it is already loaded.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public final class AdManager {
	public com.facebook.ads.InterstitialAd fbInterstitial;
	public InterstitialAd adMobInterstitial;
	private static AdManager instance;

	public static AdManager getInstance() {
		if (instance == null) {
			instance = new AdManager();
		}
		return instance;
	}

	/**
	 * Loads only when no load is running and no ad is waiting, so repeated calls do not stack
	 * requests; adMobInterstitial must already be assigned, since it is dereferenced here without
	 * a check.
	 */
	public final void requestAd() {
		if (!adMobInterstitial.isLoading() && !adMobInterstitial.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder().addTestDevice("4A97C5CC5BEDD619840E783047F71888").build();
			adMobInterstitial.loadAd(adRequest);
		}
	}

	public final void showAd(AdCloseListener listener) {
		adMobInterstitial.setAdListener(new AdListener() {
			@Override
			public final void onAdClosed() {
				super.onAdClosed();
				if (listener != null) {
					listener.onAdClose();
				}
				requestAd();
			}

			@Override
			public final void onAdFailedToLoad(int errorCode) {
				AdManager manager = AdManager.this;
				if (manager.fbInterstitial != null && manager.fbInterstitial.isAdLoaded()) {
					manager.fbInterstitial.show();
				}
				super.onAdFailedToLoad(errorCode);
			}
		});
		if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
			adMobInterstitial.show();
		} else {
			// With no ad ready, the caller's flow continues at once and a reload is requested.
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
