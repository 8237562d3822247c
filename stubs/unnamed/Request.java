/*
 * Stand-in for Volley's request, the networking library that ImageLoader and ImageRequest are
 * written against, in the shape that they use. Nothing in the app calls ImageLoader.
 */
package unnamed;

public abstract class Request<T> {
    final String url;
    final Response.ErrorListener errorListener;
    protected RetryPolicy retryPolicy;
    boolean canceled;

    public Request(String url, Response.ErrorListener errorListener) {
        this.url = url;
        this.errorListener = errorListener;
    }

    public abstract Priority getPriority();
}
