/*
 * Text view that swaps in the typeface from FontProvider when it is built with XML attributes.
 * Every constructor also turns on subpixel text positioning.
 */
package free.fb.videodownloader.custom;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.FontProvider;

public class MyTextView extends TextView {

    public MyTextView(Context context) {
        super(context);
        applyTypeface(context, null);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTypeface(context, attrs);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyTypeface(context, attrs);
    }

    public MyTextView(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes
    ) {
        super(context, attrs, defStyleAttr, defStyleRes);
        applyTypeface(context, attrs);
    }

    private void applyTypeface(Context context, AttributeSet attrs) {
        // Null attrs, as from the one-argument constructor, keep the default typeface.
        if(attrs != null){
            Typeface face = FontProvider.getTypeface(context);
            // A null typeface from the provider leaves the current one in place instead of
            // clearing it.
            if(face != null){
                setTypeface(face);
            }
        }
        // The flag is OR-ed in so that flags already set by the superclass survive.
        setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);  // Enable subpixel text positioning
    }
}
