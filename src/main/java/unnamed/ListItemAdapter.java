/*
 * Generic RecyclerView adapter base: subclasses fill a view in bindItem, and the base tags each
 * item view with its model, so one onClick can map a tapped view back to its model and list index.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class ListItemAdapter<ViewHolderType extends RecyclerView.ViewHolder, ModelType> extends RecyclerView.Adapter<ViewHolderType>
        implements View.OnClickListener {

    public List<ModelType> items = new ArrayList<ModelType>();
    protected SparseBooleanArray selectedItems = new SparseBooleanArray();
    public OnItemClickListener<ModelType> clickListener;
    protected boolean selectable = false;

    public ListItemAdapter() {
    }

    public final void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    @Override
    public final void onBindViewHolder(ViewHolderType vh, int position) {
        ModelType item = items.get(position);
        bindItem(vh, item);
        vh.itemView.setTag(item);
    }

    /**
     * Ids come from hashCode, so equal items share an id.
     */
    @Override
    public final long getItemId(int index) {
        return items.get(index).hashCode();
    }

    public abstract void bindItem(ViewHolderType vh, ModelType item);

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Expects v to be a bound item view with this adapter set as its click listener; indexOf gives
     * the first equal item, or -1 if the item has left the list.
     */
    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            ModelType model = (ModelType) v.getTag();
            clickListener.onItemClick(v, model, items.indexOf(model));
        }
    }
}
