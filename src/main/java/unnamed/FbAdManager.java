package unnamed;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public final class FbAdManager {
	public com.facebook.ads.InterstitialAd fbAd;
	private static FbAdManager instance;
	public InterstitialAd mAdMob;

	public static FbAdManager getInstance() {
		if (instance == null) {
			instance = new FbAdManager();
		}
		return instance;
	}

	public final void requestAd() {
		// Skips the request while mAdMob is unset, a load is in flight or an ad is waiting.
		if (mAdMob != null && !mAdMob.isLoading() && !mAdMob.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder().addTestDevice("4AF4AA0ED5F5C68B68118DC6433D73EC").build();
			mAdMob.loadAd(adRequest);
		}
	}

	public interface AdCloseListener {
		void onAdClose();
	}
}
