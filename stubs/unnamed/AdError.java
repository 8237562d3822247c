/*
 * Stand-in for the ad error of the ad SDKs, which can't be had here. No ad loads, so no error
 * object is ever handed on.
 */
package unnamed;

public final class AdError {
}
