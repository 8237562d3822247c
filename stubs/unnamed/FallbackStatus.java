/*
 * Stand-in for the status used when initialisation is unavailable of Google's Mobile Ads SDK, which can't be had here.
 */
package unnamed;

public final class FallbackStatus {
    final AdsSettingManager manager;

    public FallbackStatus(AdsSettingManager manager) {
        this.manager = manager;
    }
}
