/*
 * Stand-in for the native ad helper of the ad SDKs, which can't be had here. No ad ever loads,
 * so there is nothing to pause.
 */
package unnamed;

public final class AdHelper {
    public void pause() {
    }
}
