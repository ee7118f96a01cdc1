/*
 * Creates order item row holders by inflating an OrderItemViewHolderBinding against the
 * RecyclerView. It wraps that binding in an OrderItemViewHolder together with the delegate that
 * handles the row's actions.
 */
package app.adapters

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.adapters2.OrderItemViewHolder
import app.binding.OrderItemViewHolderBinding
import app.delegates.OrderItemDelegate
import com.mm.expolive.models.OrderItemVO

class OrderItemAdapter(private val delegate: OrderItemDelegate) :
    BaseListAdapter<OrderItemViewHolder,OrderItemVO>() {

    /**
     * Overwritten by each onCreateViewHolder call; only the newest binding is kept.
     */
    private lateinit var binding: OrderItemViewHolderBinding

    override fun onCreateViewHolder(
        parent: RecyclerView,
        viewType: Int
    ): OrderItemViewHolder {
        binding = OrderItemViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent)
        return OrderItemViewHolder(binding, delegate)
    }
}
