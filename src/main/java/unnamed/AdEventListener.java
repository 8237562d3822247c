/*
 * Callback contract for ad lifecycle events: load, view attachment, Facebook ad load, error, open
 * and close.
 */
package unnamed;

import android.view.View;

public interface AdEventListener {
	void onAdLoaded();
	void onAdViewAttached(View adView);

	void onFbAdLoaded(com.facebook.ads.Ad ad);
	void onAdError(AdError error);

	void onAdClosed();
	void onAdOpened();
}
