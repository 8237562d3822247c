package unnamed;

public final class InterstitialManager {
	public InterstitialAdWrapper mInterstitial;
	private static InterstitialManager instance;
	/**
	 * Holds the last listener passed to showAd. InterstitialListener reads it when the ad closes.
	 */
	AdCloseListener listener;

	public static InterstitialManager getInstance() {
		if (instance == null) {
			instance = new InterstitialManager();
		}
		return instance;
	}

	public final void requestAd() {
		if (mInterstitial != null && !mInterstitial.delegate.isLoading() && !mInterstitial.delegate.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder().build();
			mInterstitial.loadAd(adRequest);
		}
	}

	public final void showAd(AdCloseListener listener) {
		this.listener = listener;
		if (mInterstitial != null && mInterstitial.delegate.isLoaded()) {
			mInterstitial.delegate.show();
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
