/*
 * Stand-in for the remote callback wrapper of Google's Mobile Ads SDK, which can't be had here.
 */
package unnamed;

public final class RemoteRunnable {
    private final Runnable runnable;

    private RemoteRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    public static RemoteRunnable wrap(Runnable runnable) {
        return new RemoteRunnable(runnable);
    }

    void run() {
        runnable.run();
    }
}
