/*
 * Banner listener that hides the AdView when a load fails and shows it once an ad loads, so the
 * layout keeps no blank space for a missing ad.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

public final class AdVisibilityListener extends AdListener {
	final AdView adView;
	final AdManager adManager;

	public AdVisibilityListener(AdManager adManager, AdView adView) {
		this.adManager = adManager;
		this.adView = adView;
	}

	@Override
	public final void onAdFailedToLoad(int errorCode) {
		adView.setVisibility(View.GONE);
	}

	@Override
	public final void onAdLoaded() {
		adView.setVisibility(View.VISIBLE);
		super.onAdLoaded();
	}

	@Override
	public final void onAdOpened() {
		super.onAdOpened();
	}
}
