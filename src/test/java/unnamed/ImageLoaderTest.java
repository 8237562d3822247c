/*
 * Checks that ImageLoader answers from its cache only for a key matching URL, size and scale type.
 * It also checks that two misses for the same image share one queued request, which is canceled
 * only once both callers cancel.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {
    @Test
    public void cacheHitsOnlyItsOwnKeyAndMissesShareOneRequest() {
        Bitmap cached = Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565);
        Map<String, Bitmap> cache = new HashMap<>();
        // This is the key the loader builds for a.png at 100 by 50 with FIT_CENTER, so the first
        // get below is a hit.
        cache.put("#W100#H50#S3a.png", cached);
        RequestQueue queue = new RequestQueue();
        ImageLoader loader = new ImageLoader(queue, cache::get);
        ImageLoader.ImageListener listener = (container, isImmediate) -> { };

        assertSame(cached, loader.get("a.png", listener, 100, 50, ImageView.ScaleType.FIT_CENTER).bitmap);
        ImageLoader.ImageContainer first = loader.get("b.png", listener, 100, 50, ImageView.ScaleType.FIT_CENTER);
        ImageLoader.ImageContainer second = loader.get("b.png", listener, 100, 50, ImageView.ScaleType.FIT_CENTER);

        assertNull(first.bitmap);
        assertEquals(1, queue.requests.size());
        // The second caller is still waiting, so the shared request stays live after the first
        // cancels.
        first.cancelRequest();
        assertFalse(queue.requests.get(0).canceled);
        second.cancelRequest();
        assertTrue(queue.requests.get(0).canceled);
    }
}
