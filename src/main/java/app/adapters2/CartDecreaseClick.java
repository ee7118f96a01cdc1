/*
 * Cart row minus button that lowers the quantity shown in tvQuantity by one and reports the new
 * value to the holder delegate's updateQuantity.
 */
package app.adapters2;

import android.view.View;

import com.mm.expolive.models.CartVO;

import app.binding.CartItemBinding;

public final class CartDecreaseClick implements View.OnClickListener {
    public final CartItemBinding binding;
    public final CartViewHolder2 holder;
    public final CartVO data;

    @Override
    public final void onClick(View view) {
        CartItemBinding binding = this.binding;
        CartViewHolder2 holder = this.holder;
        CartVO data = this.data;
        // tvQuantity must hold an integer, since parseInt throws NumberFormatException on any
        // other text.
        int quantity = Integer.parseInt(binding.tvQuantity.getText().toString()) - 1;
        // Quantity never drops below one.
        if (quantity < 1) {
            quantity = 1;
        } else {
            // Example: "3" gives 2, which is sent to updateQuantity and shown; "1" gives 0, which
            // is clamped to 1 without calling the delegate.
            holder.delegate.updateQuantity(data, quantity);
        }
        binding.tvQuantity.setText(String.valueOf(quantity));
    }

    public CartDecreaseClick(CartItemBinding binding, CartViewHolder2 holder, CartVO data) {
        this.binding = binding;
        this.holder = holder;
        this.data = data;
    }
}
