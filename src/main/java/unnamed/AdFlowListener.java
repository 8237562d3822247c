/*
 * Interstitial callbacks tied to FbAdManager: closing an ad runs the caller's close callback and
 * then asks the manager for the next ad, and a failed load falls back to showing fbAd when that ad
 * is already loaded.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;

public final class AdFlowListener extends AdListener {
	final FbAdManager manager;
	final FbAdManager.AdCloseListener listener;

	public AdFlowListener(FbAdManager manager, FbAdManager.AdCloseListener listener) {
		this.manager = manager;
		this.listener = listener;
	}

	@Override
	public final void onAdClosed() {
		super.onAdClosed();
		if (listener != null) {
			listener.onAdClose();
		}
		manager.requestAd();
	}

	@Override
	public final void onAdFailedToLoad(int errorCode) {
		if (manager.fbAd != null && manager.fbAd.isAdLoaded()) {
			manager.fbAd.show();
		}
		super.onAdFailedToLoad(errorCode);
	}
}
