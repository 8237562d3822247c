/*
 * Sets the same inset on all four sides of each item, computed once from AppUtils.dpToPx at
 * construction.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves a small gap around every card.
 */
public final class CardItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public CardItemDecoration(Context context) {
        space = AppUtils.dpToPx(context);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Neighbouring items each add this inset, so the gap between two cards is twice the edge
        // margin.
        outRect.set(space, space, space, space);
    }
}
