/*
 * Plus button for a selectable item row that raises the count in quantityText by one, up to
 * maxQuantity, copies it into itemCount and reports it to the holder delegate's
 * onItemCountChanged.
 */
package app.adapters2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.mm.expolive.models.ItemVO;

import app.binding.ProductCreateLiveItemBinding;
import app.delegates.ItemPresenter;

public final class ItemQuantityIncreaseClick implements View.OnClickListener {
    public final ProductCreateLiveItemBinding binding;
    public final ItemVO data;
    /**
     * Exclusive upper bound for the shown count: the click acts only while the current value is
     * below it.
     */
    public final int maxQuantity;
    public final SelectableItemViewHolder holder;

    @Override
    public final void onClick(View view) {
        ProductCreateLiveItemBinding binding = this.binding;
        ItemVO data = this.data;
        int maxQuantity = this.maxQuantity;
        SelectableItemViewHolder holder = this.holder;
        // Example with maxQuantity 5: "4" becomes "5" and itemCount 5, while "5" is left
        // unchanged, as is any click with empty text or an item quantity of 0.
        if (binding.quantityText.getText().toString().length() > 0 && data.getQuantity() != 0
                && Integer.parseInt(binding.quantityText.getText().toString()) < maxQuantity) {
            AppCompatTextView tvItemCount = binding.quantityText;
            tvItemCount.setText(String.valueOf(Integer.parseInt(tvItemCount.getText().toString()) + 1));
            // The count is parsed back from the updated text so the model matches what is shown.
            data.setItemCount(Integer.parseInt(binding.quantityText.getText().toString()));
            ItemPresenter delegate = holder.delegate;
            holder.getBindingAdapterPosition();
            delegate.onItemCountChanged(data);
        }
    }

    public ItemQuantityIncreaseClick(ProductCreateLiveItemBinding binding, ItemVO data, int maxQuantity, SelectableItemViewHolder holder) {
        this.binding = binding;
        this.data = data;
        this.maxQuantity = maxQuantity;
        this.holder = holder;
    }
}
