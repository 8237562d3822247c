package unnamed;

public final class FbAdManager {
	public com.facebook.ads.g fbAd;
	private static FbAdManager instance;
	public InterstitialAdWrapper mAdMob;

	public static FbAdManager getInstance() {
		if (instance == null) {
			instance = new FbAdManager();
		}
		return instance;
	}

	public final void requestAd() {
		// Skips the request while mAdMob is unset, a load is in flight or an ad is waiting.
		if (mAdMob != null && !mAdMob.delegate.isLoading() && !mAdMob.delegate.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder().addTestDevice("4AF4AA0ED5F5C68B68118DC6433D73EC").build();
			mAdMob.loadAd(adRequest);
		}
	}

	public interface AdCloseListener {
		void onAdClose();
	}
}
