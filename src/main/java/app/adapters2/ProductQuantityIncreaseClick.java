/*
 * Plus button for a product row when adding products to a live sale: it raises the count in
 * quantityText by one, below maxQuantity, copies it into itemCount and reports it to the holder
 * delegate's onItemCountChanged.
 */
package app.adapters2;

import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.mm.expolive.models.AddProductLiveSaleVO;

import app.binding.ProductCreateLiveItemBinding;
import app.delegates.ProductPresenter;

public final class ProductQuantityIncreaseClick implements View.OnClickListener {
    public final AddProductLiveSaleVO data;
    public final ProductCreateLiveItemBinding binding;
    /**
     * Exclusive upper bound for the shown count: the click acts only while the current value is
     * below it.
     */
    public final int maxQuantity;
    public final AddProductViewHolder holder;

    @Override
    public final void onClick(View view) {
        AddProductLiveSaleVO data = this.data;
        ProductCreateLiveItemBinding binding = this.binding;
        int maxQuantity = this.maxQuantity;
        AddProductViewHolder holder = this.holder;
        // Logs the product's quantity at error level under the tag Product_quantity on every
        // click, before the guard.
        Log.e("Product_quantity", String.valueOf(data.getQuantity()));
        // Example with maxQuantity 3: "2" becomes "3" and itemCount 3, while "3" is left
        // unchanged, as is any click with empty text or a total item quantity of 0.
        if (binding.quantityText.getText().toString().length() > 0 && data.getTotalItemQuantity() != 0
                && Integer.parseInt(binding.quantityText.getText().toString()) < maxQuantity) {
            AppCompatTextView tvItemCount = binding.quantityText;
            tvItemCount.setText(String.valueOf(Integer.parseInt(tvItemCount.getText().toString()) + 1));
            data.setItemCount(Integer.parseInt(binding.quantityText.getText().toString()));
            // Logs the new itemCount under the same tag, only after an accepted step.
            Log.e("Product_quantity", String.valueOf(data.getItemCount()));
            ProductPresenter delegate = holder.delegate;
            holder.getBindingAdapterPosition();
            delegate.onItemCountChanged(data);
        }
    }

    public ProductQuantityIncreaseClick(AddProductLiveSaleVO data, ProductCreateLiveItemBinding binding, int maxQuantity, AddProductViewHolder holder) {
        this.data = data;
        this.binding = binding;
        this.maxQuantity = maxQuantity;
        this.holder = holder;
    }
}
