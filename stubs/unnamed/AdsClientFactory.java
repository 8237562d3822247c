/*
 * Stand-in for the client factory of Google's Mobile Ads SDK, which can't be had here.
 */
package unnamed;

public final class AdsClientFactory {
}
