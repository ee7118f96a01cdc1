/*
 * Supplies paged order rows to a RecyclerView. Each row is inflated from the current-order layout,
 * and its required child views are gathered into a CurrentOrderBinding. That binding and the
 * OrderPresenter are handed to a MyOrderViewHolder, which onBindViewHolder fills with each loaded
 * item. OrderDiffCallback lets the paging library tell the same order, matched by orderId, from a
 * changed one.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import app.adapters2.MyOrderViewHolder
import app.binding.CurrentOrderBinding
import app.delegates.OrderPresenter
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.mm.expolive.R
import com.mm.expolive.models.MyOrderVO
import androidx.paging.PagingDataAdapter

class ActiveOrderAdapter (private val delegate: OrderPresenter) : PagingDataAdapter<MyOrderVO,
        RecyclerView.ViewHolder>(OrderDiffCallback) {

    /**
     * Reassigned on every onCreateViewHolder, so it holds only the binding of the most recently
     * created row, not the row being bound.
     */
    var orderBinding: CurrentOrderBinding? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem returns null for positions whose page has not loaded yet, so those rows are left
        // unbound; the cast holds because onCreateViewHolder only creates MyOrderViewHolder.
        getItem(position)?.let { (holder as MyOrderViewHolder).bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val root = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_holder_current_order, parent, false)
        // Looks up a required child view, remembering its id for the error message
        var missingId = 0
        // The id is stored before the lookup so that, once a lookup returns null and run is left,
        // missingId names that view.
        fun find(id: Int): View? {
            missingId = id
            return ViewBindings.findChildViewById(root, id)
        }
        run {
            val btnCancelOrder = find(R.id.btnCancelOrder) as MaterialButton? ?: return@run
            val ivOrderStatus = find(R.id.ivOrderStatus) as AppCompatImageView? ?: return@run
            val tvItemCount = find(R.id.tvItemCount) as AppCompatTextView? ?: return@run
            val tvOrderDate = find(R.id.tvOrderDate) as AppCompatTextView? ?: return@run
            val tvOrderNo = find(R.id.tvOrderNo) as AppCompatTextView? ?: return@run
            val tvOrderStatus = find(R.id.tvOrderStatus) as AppCompatTextView? ?: return@run
            val tvTotalAmount = find(R.id.tvTotalAmount) as AppCompatTextView? ?: return@run
            orderBinding = CurrentOrderBinding(
                root as MaterialCardView, btnCancelOrder, ivOrderStatus, tvItemCount,
                tvOrderDate, tvOrderNo, tvOrderStatus, tvTotalAmount
            )
            return MyOrderViewHolder(this.orderBinding!!, this.delegate)
        }
        // For example, if tvOrderDate is absent, the first three lookups succeed and the message
        // names tvOrderDate.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    object OrderDiffCallback : DiffUtil.ItemCallback<MyOrderVO>() {

        override fun areContentsTheSame(oldItem: MyOrderVO,  newItem: MyOrderVO): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: MyOrderVO, newItem: MyOrderVO): Boolean {
            return oldItem.orderId == newItem.orderId
        }
    }
}
