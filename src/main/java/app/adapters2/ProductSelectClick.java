/*
 * Checkbox click for a product row when adding products to a live sale: it unchecks the box when
 * no items remain, then notifies the holder delegate's onItemToggled.
 */
package app.adapters2;

import android.view.View;

import com.mm.expolive.models.AddProductLiveSaleVO;

import app.binding.ProductCreateLiveItemBinding;

public final class ProductSelectClick implements View.OnClickListener {
    public final AddProductLiveSaleVO data;
    public final ProductCreateLiveItemBinding binding;
    public final AddProductViewHolder holder;

    @Override
    public final void onClick(View view) {
        AddProductLiveSaleVO data = this.data;
        ProductCreateLiveItemBinding binding = this.binding;
        AddProductViewHolder holder = this.holder;
        // Nothing left to add: keep the product unchecked.
        if (data.getTotalItemQuantity() <= 0) {
            binding.productCheckBox.setChecked(false);
        }
        // Runs whether or not the box was just unchecked; for example, a total of 0 still reaches
        // onItemToggled.
        holder.delegate.onItemToggled(data);
    }

    public ProductSelectClick(ProductCreateLiveItemBinding binding, AddProductLiveSaleVO data, AddProductViewHolder holder) {
        this.data = data;
        this.binding = binding;
        this.holder = holder;
    }
}
