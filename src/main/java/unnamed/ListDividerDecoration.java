package unnamed;

import android.content.Context;

/**
 * Draws the theme's list divider below every row of a list.
 */
public final class ListDividerDecoration extends DividerItemDecoration {
    public ListDividerDecoration(Context context) {
        super(context, false);
    }
}
