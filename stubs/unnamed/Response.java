/*
 * Stand-in for Volley's response callbacks, in the shape that ImageLoader uses.
 */
package unnamed;

public final class Response {
    public interface Listener<T> {
    }

    public interface ErrorListener {
    }
}
