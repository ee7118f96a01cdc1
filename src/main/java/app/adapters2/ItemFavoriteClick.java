/*
 * Click listener for an item row that hands the item fixed at construction to the holder
 * delegate's onItemFavoriteClick on each tap.
 */
package app.adapters2;

import android.view.View;

import com.mm.expolive.models.ItemVO;

public final class ItemFavoriteClick implements View.OnClickListener {
    public final ItemViewHolder2 holder;
    public final ItemVO data;

    @Override
    public final void onClick(View view) {
        ItemViewHolder2 holder = this.holder;
        ItemVO data = this.data;
        holder.delegate.onItemFavoriteClick(data);
    }

    public ItemFavoriteClick(ItemViewHolder2 holder, ItemVO data) {
        this.holder = holder;
        this.data = data;
    }
}
