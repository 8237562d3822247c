/*
 * Interstitial callbacks that report a close to whichever listener InterstitialManager.showAd last
 * stored, then request the next ad; load failures take no extra action.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;

public final class InterstitialListener extends AdListener {
	final InterstitialManager manager;

	public InterstitialListener(InterstitialManager manager) {
		this.manager = manager;
	}

	@Override
	public final void onAdClosed() {
		super.onAdClosed();
		if (manager.listener != null) {
			manager.listener.onAdClose();
		}
		manager.requestAd();
	}

	@Override
	public final void onAdFailedToLoad(int errorCode) {
		super.onAdFailedToLoad(errorCode);
	}
}
