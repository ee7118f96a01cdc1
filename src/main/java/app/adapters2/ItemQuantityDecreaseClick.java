/*
 * Minus button for a selectable item row that lowers the count in quantityText by one, stores it
 * as the item's itemCount and reports it to the holder delegate's onItemCountChanged.
 */
package app.adapters2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.mm.expolive.models.ItemVO;

import app.binding.ProductCreateLiveItemBinding;
import app.delegates.ItemPresenter;

public final class ItemQuantityDecreaseClick implements View.OnClickListener {
    public final ProductCreateLiveItemBinding binding;
    public final ItemVO data;
    public final SelectableItemViewHolder holder;

    @Override
    public final void onClick(View view) {
        ProductCreateLiveItemBinding binding = this.binding;
        ItemVO data = this.data;
        SelectableItemViewHolder holder = this.holder;
        // The click is skipped when the text is empty, is exactly "1", or the item's quantity is
        // 0; otherwise, for example, "3" becomes "2" and itemCount becomes 2.
        if (binding.quantityText.getText().toString().length() > 0 && !binding.quantityText.getText().toString().equals("1")
                && data.getQuantity() != 0) {
            AppCompatTextView tvItemCount = binding.quantityText;
            tvItemCount.setText(String.valueOf(Integer.parseInt(tvItemCount.getText().toString()) - 1));
            // itemCount is parsed back from the text just set, so the view and the model hold the
            // same value.
            data.setItemCount(Integer.parseInt(binding.quantityText.getText().toString()));
            ItemPresenter delegate = holder.delegate;
            holder.getBindingAdapterPosition();
            delegate.onItemCountChanged(data);
        }
    }

    public ItemQuantityDecreaseClick(ProductCreateLiveItemBinding binding, ItemVO data, SelectableItemViewHolder holder) {
        this.binding = binding;
        this.data = data;
        this.holder = holder;
    }
}
