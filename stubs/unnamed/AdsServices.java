/*
 * Stand-in for the service registry of Google's Mobile Ads SDK, which can't be had here. It hands out one client factory and one
 * flag store.
 */
package unnamed;

public final class AdsServices {
    private static final AdsClientFactory CLIENT_FACTORY = new AdsClientFactory();
    private static final FeatureFlags FLAG_STORE = new FeatureFlags();

    public static AdsClientFactory clientFactory() {
        return CLIENT_FACTORY;
    }

    public static FeatureFlags flagStore() {
        return FLAG_STORE;
    }
}
