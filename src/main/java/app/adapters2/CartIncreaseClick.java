/*
 * Cart row plus button that raises the quantity shown in tvQuantity by one and passes the new
 * value to the holder delegate's updateQuantity.
 */
package app.adapters2;

import android.view.View;

import com.mm.expolive.models.CartVO;

import app.binding.CartItemBinding;

public final class CartIncreaseClick implements View.OnClickListener {
    public final CartItemBinding binding;
    public final CartViewHolder2 holder;
    public final CartVO data;

    @Override
    public final void onClick(View view) {
        CartItemBinding binding = this.binding;
        CartViewHolder2 holder = this.holder;
        CartVO data = this.data;
        int quantity = Integer.parseInt(binding.tvQuantity.getText().toString()) + 1;
        // No upper limit is checked here, and the delegate is told before the text changes; for
        // example "2" sends 3 and then shows "3".
        holder.delegate.updateQuantity(data, quantity);
        binding.tvQuantity.setText(String.valueOf(quantity));
    }

    public CartIncreaseClick(CartItemBinding binding, CartViewHolder2 holder, CartVO data) {
        this.binding = binding;
        this.holder = holder;
        this.data = data;
    }
}
