/*
 * Creates cart row holders by inflating an OrderItemViewHolderBinding against the RecyclerView and
 * wrapping it in a CartViewHolder, which takes no delegate.
 */
package app.adapters

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.adapters2.CartViewHolder
import app.binding.OrderItemViewHolderBinding
import com.mm.expolive.models.CartVO

class CartAdapter2() : BaseListAdapter<CartViewHolder,CartVO>() {

    /**
     * Replaced on every onCreateViewHolder call, so it holds only the most recently created
     * binding.
     */
    private lateinit var binding: OrderItemViewHolderBinding

    override fun onCreateViewHolder(
        parent: RecyclerView,
        viewType: Int
    ): CartViewHolder {
        binding = OrderItemViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent)
        return CartViewHolder(binding)
    }
}
