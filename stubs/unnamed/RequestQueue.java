/*
 * Stand-in for Volley's request queue: it holds the requests added to it. Nothing in the app
 * calls ImageLoader, so nothing is ever sent.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RequestQueue {
    final List<Request<?>> requests = new ArrayList<>();

    public <T> Request<T> add(Request<T> request) {
        requests.add(request);
        return request;
    }
}
