/*
 * Builds rows for completed orders in a BaseListAdapter. The past-order layout is inflated, and
 * six child views plus the card root become a PastOrderBinding. A MyOrderViewHolder2 takes that
 * binding and the OrderPresenter. Unlike the active-order rows, this binding holds no cancel
 * button.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import androidx.recyclerview.widget.RecyclerView
import app.adapters2.MyOrderViewHolder2
import app.binding.PastOrderBinding
import app.delegates.OrderPresenter
import com.google.android.material.card.MaterialCardView
import com.mm.expolive.R
import com.mm.expolive.models.MyOrderVO

class PastOrderAdapter(private val delegate: OrderPresenter) : BaseListAdapter<MyOrderViewHolder2, MyOrderVO
        >() {

    // Overwritten with each new row, so it refers only to the views of the latest created holder.
    private var pastOrderBinding: PastOrderBinding? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val root = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_holder_past_order, parent, false)
        // Looks up a required child view, remembering its id for the error message
        var missingId = 0
        // missingId is set before each lookup so the error below can name the view whose lookup
        // returned null.
        fun find(id: Int): View? {
            missingId = id
            return ViewBindings.findChildViewById(root, id)
        }
        run {
            val ivOrderStatus = find(R.id.ivOrderStatus) as AppCompatImageView? ?: return@run
            val tvItemCount = find(R.id.tvItemCount) as AppCompatTextView? ?: return@run
            val tvOrderDate = find(R.id.tvOrderDate) as AppCompatTextView? ?: return@run
            val tvOrderNo = find(R.id.tvOrderNo) as AppCompatTextView? ?: return@run
            val tvOrderStatus = find(R.id.tvOrderStatus) as AppCompatTextView? ?: return@run
            val tvTotalAmount = find(R.id.tvTotalAmount) as AppCompatTextView? ?: return@run
            // root is cast to MaterialCardView, so the layout's root must be that class or
            // creation throws ClassCastException.
            pastOrderBinding = PastOrderBinding(
                root as MaterialCardView, ivOrderStatus, tvItemCount, tvOrderDate,
                tvOrderNo, tvOrderStatus, tvTotalAmount
            )
            return MyOrderViewHolder2(this.pastOrderBinding!!, this.delegate)
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }
}
