/*
 * Checkbox click for a selectable item row that forces the box unchecked when the item has no
 * stock, then notifies the holder delegate's onItemChecked.
 */
package app.adapters2;

import android.view.View;

import com.mm.expolive.models.ItemVO;

import app.binding.ProductCreateLiveItemBinding;

public final class ItemCheckClick implements View.OnClickListener {
    public final ItemVO data;
    public final ProductCreateLiveItemBinding binding;
    public final SelectableItemViewHolder holder;

    @Override
    public final void onClick(View view) {
        ItemVO data = this.data;
        ProductCreateLiveItemBinding binding = this.binding;
        SelectableItemViewHolder holder = this.holder;
        // Out of stock: keep the item unchecked.
        if (data.getQuantity() <= 0) {
            binding.productCheckBox.setChecked(false);
        }
        // Called in every case; for example, quantity 0 unchecks the box and still reaches
        // onItemChecked.
        holder.delegate.onItemChecked(data);
    }

    public ItemCheckClick(ProductCreateLiveItemBinding binding, ItemVO data, SelectableItemViewHolder holder) {
        this.data = data;
        this.binding = binding;
        this.holder = holder;
    }
}
