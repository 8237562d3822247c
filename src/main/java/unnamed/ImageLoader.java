/*
 * Loads bitmaps for views, either answering from the cache at once or batching every caller that
 * asks for the same url, size and scale type onto one queued ImageRequest. get hands each caller
 * an ImageContainer and records pending work in inFlight under a combined key. Calling
 * cancelRequest on a container removes it from its batch, and the underlying request is cancelled
 * once no container is waiting. The bookkeeping uses plain HashMaps, and get refuses to run off
 * the main thread.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.LinkedList;

public final class ImageLoader {
    private BitmapCache bitmapCache;
    private RequestQueue requestQueue;

    public ImageLoader(RequestQueue requestQueue, BitmapCache bitmapCache) {
        this.requestQueue = requestQueue;
        this.bitmapCache = bitmapCache;
    }

    public final class ImageContainer {
        private final ImageListener listener;
        public Bitmap bitmap;
        public final String requestUrl;
        private final String cacheKey;

        public ImageContainer(Bitmap bitmap, String requestUrl, String cacheKey, ImageListener listener) {
            this.bitmap = bitmap;
            this.requestUrl = requestUrl;
            this.cacheKey = cacheKey;
            this.listener = listener;
        }

        /**
         * Cache hits carry a null listener and key, so cancelling them does nothing; otherwise the
         * container leaves its batch, and the request is cancelled and dropped from inFlight only
         * when it was the last one.
         */
        public final void cancelRequest() {
            if (listener == null) {
                return;
            }

            BatchedRequest request = ImageLoader.this.inFlight.get(cacheKey);
            if (request != null) {
                boolean canceled = request.removeContainer(this);
                if (canceled) {
                    ImageLoader.this.inFlight.remove(cacheKey);
                }
            } else {
                // A key that is not in flight is looked up in retired instead, and its entry is
                // dropped once it is empty.
                request = ImageLoader.this.retired.get(cacheKey);
                if (request != null) {
                    request.removeContainer(this);
                    if (request.containers.size() == 0) {
                        ImageLoader.this.retired.remove(cacheKey);
                    }
                }
            }
        }
    }

    /**
     * Pending batches, keyed by the cache key built in get.
     */
    HashMap<String, BatchedRequest> inFlight = new HashMap<>();
    HashMap<String, BatchedRequest> retired = new HashMap<>();

    final class BatchedRequest {
        final LinkedList<ImageContainer> containers = new LinkedList<>();
        private final Request<?> request;

        public BatchedRequest(Request<?> request, ImageContainer container) {
            this.request = request;
            containers.add(container);
        }

        /**
         * Returns true only when this removal empties the batch, after flagging the request as
         * canceled.
         */
        public final boolean removeContainer(ImageContainer container) {
            containers.remove(container);
            if (containers.size() == 0) {
                this.request.canceled = true;
                return true;
            }
            return false;
        }
    }

    public interface ImageListener extends Response.ErrorListener {
        void onResponse(ImageContainer container, boolean isImmediate);
    }

    public interface BitmapCache {
        Bitmap getBitmap(String cacheKey);
    }

    public final ImageContainer get(String requestUrl, ImageListener imageListener, int maxWidth, int maxHeight, ImageView.ScaleType scaleType) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("ImageLoader must be invoked from the main thread.");
        } else {
            // key combines the requested size, scale type and url
            final String cacheKey =
                    new StringBuilder(requestUrl.length() + 12).append("#W").append(maxWidth)
                            .append("#H").append(maxHeight).append("#S").append(scaleType.ordinal())
                            .append(requestUrl).toString();
            // Example: width 100, height 200 and url "img" give "#W100#H200#S" followed by the
            // scale type's ordinal and then "img", so the same url at another size is cached
            // separately.
            Bitmap bitmap = bitmapCache.getBitmap(cacheKey);
            if (bitmap != null) {
                // On a cache hit the listener is called synchronously with isImmediate true, and
                // the returned container needs no cancellation.
                final ImageContainer container = new ImageContainer(bitmap, requestUrl, null, null);
                imageListener.onResponse(container, true);
                return container;
            } else {
                final ImageContainer container =
                        new ImageContainer(null, requestUrl, cacheKey, imageListener);
                // On a miss the listener is still called at once, with a null bitmap, so the
                // caller can show a placeholder before the network result arrives.
                imageListener.onResponse(container, true);
                BatchedRequest request = inFlight.get(cacheKey);
                // A request with the same key is already queued, so this caller joins its batch
                // instead of issuing another.
                if (request != null) {
                    request.containers.add(container);
                    return container;
                } else {
                    // Images are decoded as RGB_565, which uses two bytes per pixel instead of the
                    // four of ARGB_8888.
                    ImageRequest imageRequest =
                            new ImageRequest(requestUrl, new Response.Listener<Bitmap>() {
                            }, maxWidth, maxHeight, scaleType, Bitmap.Config.RGB_565, new Response.ErrorListener() {
                            });
                    requestQueue.add(imageRequest);
                    inFlight.put(cacheKey, new BatchedRequest(imageRequest, container));
                    return container;
                }
            }
        }
    }
}
