/*
 * Click listener for an item row that passes the item and the holder's getAdapterPosition to the
 * delegate's onItemStockClick.
 */
package app.adapters2;

import android.view.View;

import com.mm.expolive.models.ItemVO;

public final class ItemStockClick implements View.OnClickListener {
    public final ItemViewHolder2 holder;
    public final ItemVO data;

    @Override
    public final void onClick(View view) {
        ItemViewHolder2 holder = this.holder;
        ItemVO data = this.data;
        // The position is read at click time, not at construction, so it follows any moves of the
        // row.
        holder.delegate.onItemStockClick(data, holder.getAdapterPosition());
    }

    public ItemStockClick(ItemViewHolder2 holder, ItemVO data) {
        this.holder = holder;
        this.data = data;
    }
}
