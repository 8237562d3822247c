/*
 * Stand-in for Volley's retry policy: the time-out, the number of retries and the back-off.
 */
package unnamed;

public final class RetryPolicy {
    final int timeoutMs;
    final int maxRetries;
    final float backoffMultiplier;

    public RetryPolicy(int timeoutMs, int maxRetries, float backoffMultiplier) {
        this.timeoutMs = timeoutMs;
        this.maxRetries = maxRetries;
        this.backoffMultiplier = backoffMultiplier;
    }
}
