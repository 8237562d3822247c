/*
 * Fills a view with the data from one item of type T.
 */
package unnamed;

import android.view.View;

public interface ViewBinder<T> {

    void bind(View view, T data);
}
