/*
 * Minus button for a product row when adding products to a live sale: it lowers the count in
 * quantityText by one, stores it as itemCount and reports it to the holder delegate's
 * onItemCountChanged.
 */
package app.adapters2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.mm.expolive.models.AddProductLiveSaleVO;

import app.binding.ProductCreateLiveItemBinding;
import app.delegates.ProductPresenter;

public final class ProductQuantityDecreaseClick implements View.OnClickListener {
    public final ProductCreateLiveItemBinding binding;
    public final AddProductLiveSaleVO data;
    public final AddProductViewHolder holder;

    @Override
    public final void onClick(View view) {
        ProductCreateLiveItemBinding binding = this.binding;
        AddProductLiveSaleVO data = this.data;
        AddProductViewHolder holder = this.holder;
        // The click is skipped when the text is empty, is exactly "1", or the product's total item
        // quantity is 0; otherwise, for example, "4" becomes "3" and itemCount becomes 3.
        if (binding.quantityText.getText().toString().length() > 0 && !binding.quantityText.getText().toString().equals("1")
                && data.getTotalItemQuantity() != 0) {
            AppCompatTextView tvItemCount = binding.quantityText;
            tvItemCount.setText(String.valueOf(Integer.parseInt(tvItemCount.getText().toString()) - 1));
            // The count is parsed back from the text just written, so the view and the model
            // agree.
            data.setItemCount(Integer.parseInt(binding.quantityText.getText().toString()));
            ProductPresenter delegate = holder.delegate;
            holder.getBindingAdapterPosition();
            delegate.onItemCountChanged(data);
        }
    }

    public ProductQuantityDecreaseClick(ProductCreateLiveItemBinding binding, AddProductLiveSaleVO data, AddProductViewHolder holder) {
        this.binding = binding;
        this.data = data;
        this.holder = holder;
    }
}
