/*
 * Creates the rows of a RecyclerView list of live sale orders, extending BaseListAdapter with
 * LiveSaleOrderViewHolder and LiveSaleOrderListVO. onCreateViewHolder inflates
 * view_holder_live_sale_order and finds the cancel button, the customer image and six text views
 * one by one. It wraps them in a LiveSaleOrderItemBinding, which goes with the CartActionListener2
 * delegate to a new LiveSaleOrderViewHolder. Creation fails with an exception naming the first
 * child not found.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import androidx.recyclerview.widget.RecyclerView
import app.adapters2.LiveSaleOrderViewHolder
import app.binding.LiveSaleOrderItemBinding
import app.delegates.CartActionListener2
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.mm.expolive.R
import com.mm.expolive.models.LiveSaleOrderListVO

/**
 * Passed unchanged to every view holder; this adapter does not call it.
 */
class LiveSaleOrderAdapter(
    private val delegate: CartActionListener2
): BaseListAdapter<LiveSaleOrderViewHolder, LiveSaleOrderListVO>() {

    /**
     * Replaced on every call, so it refers only to the latest created row.
     */
    private var binding: LiveSaleOrderItemBinding? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_live_sale_order, parent, false)
        // Each lookup records its id first, so a missing child can be named in the exception
        var missingId = R.id.btnCancelOrder
        val btnCancelOrder = ViewBindings.findChildViewById(view, R.id.btnCancelOrder) as MaterialButton?
        if (btnCancelOrder != null) {
            missingId = R.id.ivCustomer
            // Cast to plain ImageView, so any ImageView subclass in the layout satisfies it.
            val ivCustomer = ViewBindings.findChildViewById(view, R.id.ivCustomer) as ImageView?
            if (ivCustomer != null) {
                missingId = R.id.tvAmount
                val tvAmount = ViewBindings.findChildViewById(view, R.id.tvAmount) as AppCompatTextView?
                if (tvAmount != null) {
                    missingId = R.id.tvInvoiceDate
                    val tvInvoiceDate = ViewBindings.findChildViewById(view, R.id.tvInvoiceDate) as AppCompatTextView?
                    if (tvInvoiceDate != null) {
                        missingId = R.id.tvInvoiceNo
                        val tvInvoiceNo = ViewBindings.findChildViewById(view, R.id.tvInvoiceNo) as AppCompatTextView?
                        if (tvInvoiceNo != null) {
                            missingId = R.id.tvName
                            val tvName = ViewBindings.findChildViewById(view, R.id.tvName) as AppCompatTextView?
                            if (tvName != null) {
                                missingId = R.id.tvQuantity
                                val tvQuantity = ViewBindings.findChildViewById(view, R.id.tvQuantity) as AppCompatTextView?
                                if (tvQuantity != null) {
                                    missingId = R.id.tvStatus
                                    val tvStatus = ViewBindings.findChildViewById(view, R.id.tvStatus) as AppCompatTextView?
                                    if (tvStatus != null) {
                                        // Throws ClassCastException if the inflated root is not a
                                        // MaterialCardView.
                                        val root = view as MaterialCardView
                                        // Argument order must follow LiveSaleOrderItemBinding's
                                        // constructor: root, button, image, then amount, invoice
                                        // date, invoice number, name, quantity and status.
                                        binding = LiveSaleOrderItemBinding(root, btnCancelOrder, ivCustomer, tvAmount,
                                            tvInvoiceDate, tvInvoiceNo, tvName, tvQuantity, tvStatus)
                                        return LiveSaleOrderViewHolder(binding!!, delegate)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; with tvStatus absent, for example, missingId is
        // R.id.tvStatus and the message names it.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
