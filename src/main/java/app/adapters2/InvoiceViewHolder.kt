/*
 * Shows an invoice row with the customer's picture and name, order details and delivery status. It
 * keeps the bound invoice so that a row tap opens its detail through the delegate, and btnDetail
 * gets its own listener that carries the item.
 */
package app.adapters2

import com.bumptech.glide.request.RequestOptions
import android.view.View
import app.binding.InvoiceBinding
import app.ui2.loadImage
import com.mm.expolive.R
import com.mm.expolive.models.InvoiceVO
import app.delegates.InvoiceDelegate

class InvoiceViewHolder  constructor(val binding: InvoiceBinding,
                                     @JvmField val delegate: InvoiceDelegate) : BaseViewHolder<InvoiceVO>(binding.root) {
    var invoice : InvoiceVO? = null

    /**
     * bind must run before any tap, because invoice!! throws NullPointerException while invoice is
     * still null.
     */
    override fun onClick(v: View?) = delegate.showInvoiceDetail(invoice!!)

    override fun bind(data: InvoiceVO) {

        invoice = data

        with (binding) {
            ivCustomer.loadImage(data.customerDTO.profileImageUrl, R.drawable.ic_account_active_profile_gray, RequestOptions.circleCropTransform())
            tvCustomerName.text = data.customerDTO.name
            tvOrderType.text = data.orderTypeDesc
            tvOrderedDate.text = data.orderedDate
            tvTotalCost.text = data.totalCostDesc
            tvDeliveryStatus.text = data.deliveryStatusDesc
            tvOrderCode.text = data.orderCodeNumber
            // Only status codes 1 and 2 show btnDetail. Any other code, for example 3, sets it to
            // GONE, so it takes no space in the layout.
            if (data.deliveryStatusCode == 1 || data.deliveryStatusCode == 2) {
                btnDetail.visibility = View.VISIBLE
            } else
                btnDetail.visibility = View.GONE

            btnDetail.setOnClickListener(InvoiceClick(this@InvoiceViewHolder, data))
        }
    }
}
