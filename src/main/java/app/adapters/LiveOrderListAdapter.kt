/*
 * Displays live-sale orders as cards. Each holder inflates the order layout, checks nine child
 * views in order, keeps six text views in a LiveOrderBinding, and becomes an OrderItemViewHolder2.
 * Items and binding come from BaseListAdapter. This adapter takes no delegate, so it wires no
 * callbacks into the rows.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.adapters2.OrderItemViewHolder2
import app.binding.LiveOrderBinding
import com.google.android.material.card.MaterialCardView
import com.mm.expolive.R
import com.mm.expolive.models.ItemsListVO

class LiveOrderListAdapter : BaseListAdapter<OrderItemViewHolder2, ItemsListVO>() {

    /**
     * Refers only to the binding from the latest onCreateViewHolder call.
     */
    private var binding: LiveOrderBinding? = null

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_holder_live_order_list, parent, false)
        // missingId is advanced before every lookup. For example, if tvOrderNo is missing, the
        // first five checks pass, missingId is tvOrderNo, and that name appears in the exception.
        var missingId = R.id.ivItem
        // ivItem, ivProfile and lblSubTotal must exist, but they are not kept in the binding.
        if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivItem) != null) {
            missingId = R.id.ivProfile
            if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivProfile) != null) {
                missingId = R.id.lblSubTotal
                if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.lblSubTotal) != null) {
                    missingId = R.id.tvDiscountAmount
                    val tvDiscountAmount =
                        ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvDiscountAmount)
                    if (tvDiscountAmount != null) {
                        missingId = R.id.tvItemCount
                        val tvItemCount = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvItemCount)
                        if (tvItemCount != null) {
                            missingId = R.id.tvOrderNo
                            val tvOrderNo = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvOrderNo)
                            if (tvOrderNo != null) {
                                missingId = R.id.tvProfileName
                                val tvProfileName =
                                    ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvProfileName)
                                if (tvProfileName != null) {
                                    missingId = R.id.tvSubTotal
                                    val tvSubTotal =
                                        ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvSubTotal)
                                    if (tvSubTotal != null) {
                                        missingId = R.id.tvTotalAmount
                                        val tvTotalAmount =
                                            ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvTotalAmount)
                                        if (tvTotalAmount != null) {
                                            // The root must be a MaterialCardView, or this cast
                                            // throws a ClassCastException.
                                            binding = LiveOrderBinding(view as MaterialCardView, tvDiscountAmount,
                                                tvItemCount, tvOrderNo, tvProfileName, tvSubTotal, tvTotalAmount)
                                            return OrderItemViewHolder2(binding!!)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup, and names the view the layout lacks.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
