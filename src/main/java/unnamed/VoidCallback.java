/*
 * Callback with no arguments; run does not use the type parameter T.
 */
package unnamed;

public interface VoidCallback<T> {
    void run();
}
