/*
 * ViewPager that ignores user touch, so pages change only through code calls such as
 * setCurrentItem. Its page animation runs at a fixed pace. Each constructor uses reflection to
 * place a FixedSpeedScroller into ViewPager's private scroller field. If that fails, the stack
 * trace is printed and the default scroller stays.
 */
package free.fb.videodownloader.custom;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import java.lang.reflect.Field;

public class NonSwipeableViewPager extends ViewPager {

    public NonSwipeableViewPager(Context context) {
        super(context);

        setFixedScroller();
    }

    public NonSwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        setFixedScroller();
    }

    // Replaces ViewPager's private scroller with a fixed-duration one
    private void setFixedScroller() {
        try {
            // The name must match the support library's private field; a missing field throws and
            // is caught below.
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            mScroller.set(this, new FixedSpeedScroller(getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Children still get touches, but the pager never takes over a drag.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    /**
     * Touches that reach the pager itself are not consumed, so swipes never move pages.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    public final class FixedSpeedScroller extends Scroller {

        public FixedSpeedScroller(Context context) {
            // DecelerateInterpolator starts the scroll fast and slows it toward the target page.
            super(context, new DecelerateInterpolator());
        }

        // Ignores the requested duration and always scrolls in 350 ms
        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, 350);
        }
    }
}
