/*
 * Describes one bitmap request: it stores the decode limits, scale type, pixel config and success
 * listener, and reports low priority to the queue.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class ImageRequest extends Request<Bitmap> {
    private final Bitmap.Config config;
    private static final Object LOCK = new Object();
    private final Response.Listener<Bitmap> listener;
    private final int maxWidth;
    private final int maxHeight;
    private ImageView.ScaleType scaleType;

    public ImageRequest(
            String requestUrl,
            Response.Listener<Bitmap> listener,
            int maxWidth,
            int maxHeight,
            ImageView.ScaleType scaleType,
            Bitmap.Config config,
            Response.ErrorListener errorListener) {
        super(requestUrl, errorListener);
        // Replaces the inherited retry policy with one built from 1000, 2 and 2.0F.
        retryPolicy = new RetryPolicy(1000, 2, 2.0F);
        this.listener = listener;
        this.config = config;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.scaleType = scaleType;
    }

    /**
     * Reports LOW so the queue can order image loads behind higher-priority requests.
     */
    @Override public final Priority getPriority() {
        return Priority.LOW;
    }
}
