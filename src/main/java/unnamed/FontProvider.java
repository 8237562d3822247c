package unnamed;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The app's text face, read once from assets and shared by every MyTextView.
 */
public final class FontProvider {
    private static Typeface typeface;

    public static synchronized Typeface getTypeface(Context context) {
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSans.ttf");
        }
        return typeface;
    }
}
