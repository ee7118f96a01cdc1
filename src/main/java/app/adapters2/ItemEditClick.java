/*
 * Click listener for an item row that passes the item fixed at construction to the holder
 * delegate's deleteItem on each tap.
 */
package app.adapters2;

import android.view.View;

import com.mm.expolive.models.ItemVO;

public final class ItemEditClick implements View.OnClickListener {
    public final ItemViewHolder holder;
    public final ItemVO data;

    @Override
    public final void onClick(View view) {
        ItemViewHolder holder = this.holder;
        ItemVO data = this.data;
        holder.delegate.deleteItem(data);
    }

    public ItemEditClick(ItemViewHolder holder, ItemVO data) {
        this.holder = holder;
        this.data = data;
    }
}
