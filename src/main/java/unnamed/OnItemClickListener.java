/*
 * Callback for a click on a list item, given its view, model and position.
 */
package unnamed;

import android.view.View;

public interface OnItemClickListener<Model> {

    void onItemClick(View view, Model model, int position);
}
