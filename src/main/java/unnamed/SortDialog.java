/*
 * Shows a sort dialog with two radio groups and keeps each choice in preferences as the checked
 * radio button's view id. show preselects the stored ids, and only OK runs onSortConfirmed, which
 * stores changed values and notifies the listener; Cancel changes nothing.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import free.fb.videodownloader.R;

public final class SortDialog {
    /**
     * Falls back to sorting by last modified when nothing is stored.
     */
    public static int getSortByPref(Context context) {
        return PrefUtils.getInt(context, "sort_by_history", R.id.rb_sort_by_last_modified);
    }

    /**
     * Falls back to ascending order when nothing is stored.
     */
    public static int getOrderByPref(Context context) {
        return PrefUtils.getInt(context, "order_by_history", R.id.rb_order_by_ascending);
    }

    public static void show(Context context, SortListener listener) {
        View content = LayoutInflater.from(context).inflate(R.layout.dialog_sort_history, null, false);
        RadioGroup rgSort = content.findViewById(R.id.rg_sort);
        RadioGroup rgOrder = content.findViewById(R.id.rg_order);

        rgSort.check(getSortByPref(context));
        rgOrder.check(getOrderByPref(context));

        // The background drawable is applied to the window of the dialog that show() returns.
        new AlertDialog.Builder(context).setTitle(R.string.sort).setView(content).setPositiveButton(R.string.ok,
                (di, i) -> onSortConfirmed(rgSort, rgOrder, context, listener, di, i)).setNegativeButton(R.string.cancel, null).show().getWindow().setBackgroundDrawableResource(
                R.drawable.bg_dialog);
    }

    /**
     * Each group's value is written only if it differs from the stored one, and the listener fires
     * once even when both change; choosing the stored values again fires nothing.
     */
    private static void onSortConfirmed(RadioGroup rgSort, RadioGroup rgOrder, Context context,
                                        SortListener listener, DialogInterface di, int i) {
        int sortBy = rgSort.getCheckedRadioButtonId();
        int orderBy = rgOrder.getCheckedRadioButtonId();
        boolean isSortChanged = false;
        if (sortBy != getSortByPref(context)) {
            PrefUtils.setInt(context, "sort_by_history", sortBy);
            isSortChanged = true;
        }
        if (orderBy != getOrderByPref(context)) {
            PrefUtils.setInt(context, "order_by_history", orderBy);
            isSortChanged = true;
        }

        if (isSortChanged && listener != null) {
            listener.onSortOrderChange();
        }
    }

    public interface SortListener {
        void onSortOrderChange();
    }
}
