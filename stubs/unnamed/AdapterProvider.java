/*
 * Stand-in for the mediation adapter provider of Google's Mobile Ads SDK, which can't be had here. It provides no adapters.
 */
package unnamed;

public final class AdapterProvider {
}
