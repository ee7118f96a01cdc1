/*
 * Builds order summary row holders on top of BaseListAdapter. onCreateViewHolder inflates the
 * order info row and checks tvAmount, tvOrderInfo and vOrderInfo in order. It wraps the first two
 * with the root in an ItemOrderInfoBinding for OrderSummaryViewHolder, which gets no delegate. A
 * missing child makes it throw, naming that child.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.recyclerview.widget.RecyclerView
import app.adapters2.OrderSummaryViewHolder
import app.binding.ItemOrderInfoBinding
import com.mm.expolive.R
import com.mm.expolive.models.OrderItemVO

class OrderInfoAdapter() :
    BaseListAdapter<OrderSummaryViewHolder, OrderItemVO>() {

    /**
     * Replaced on every holder creation, so it holds only the latest binding.
     */
    private lateinit var binding: ItemOrderInfoBinding

    override fun onCreateViewHolder(view: RecyclerView, viewType: Int): OrderSummaryViewHolder {
        val itemView = LayoutInflater.from(view.context)
            .inflate(R.layout.view_holder_order_info, view, false)
        // Id reported when a required child view is missing
        var missingId = R.id.tvAmount
        val tvAmount = ViewBindings.findChildViewById(itemView, R.id.tvAmount) as AppCompatTextView?
        if (tvAmount != null) {
            missingId = R.id.tvOrderInfo
            val tvOrderInfo = ViewBindings.findChildViewById(itemView, R.id.tvOrderInfo) as AppCompatTextView?
            if (tvOrderInfo != null) {
                missingId = R.id.vOrderInfo
                // vOrderInfo is looked up as a plain View and only tested for presence; it is not
                // passed into the binding.
                if (ViewBindings.findChildViewById<View>(itemView, R.id.vOrderInfo) != null) {
                    // The root cast requires a ConstraintLayout at the top of the layout.
                    binding = ItemOrderInfoBinding(
                        itemView as ConstraintLayout,
                        tvAmount,
                        tvOrderInfo
                    )
                    return OrderSummaryViewHolder(binding)
                }
            }
        }
        // Reached only if one of the three lookups returned null.
        throw NullPointerException(
            "Missing required view with ID: " + itemView.resources.getResourceName(missingId)
        )
    }
}
