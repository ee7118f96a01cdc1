/*
 * Shows an order summary: customer image and name, item count, date, amount, status text and order
 * number. The last bound order is kept in selectedOrder, so onClick can report it to the delegate
 * together with the holder's current adapter position. The delivery status button appears only for
 * status codes 1 and 2.
 */
package app.adapters2

import com.bumptech.glide.request.RequestOptions
import android.view.View
import app.binding.LiveSaleOrderItemBinding as LiveSaleOrderBinding
import app.ui2.loadImage
import com.mm.expolive.models.LiveSaleOrderListVO
import app.delegates.CartActionListener2

class LiveSaleOrderViewHolder(val binding: LiveSaleOrderBinding, @JvmField val delegate: CartActionListener2) :
    BaseViewHolder<Any>(
        binding.root
    ) {

    /**
     * Stays null until the first bind, so onClick does nothing before then.
     */
    private var selectedOrder: LiveSaleOrderListVO? = null

    override fun onClick(v: View) {
        // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) when the holder is no longer
        // bound, and that value is passed on as it is.
        selectedOrder?.let { delegate.onOrderClick(it, bindingAdapterPosition) }
    }

    override fun bind(item: Any) {
        val vo = item as LiveSaleOrderListVO
        selectedOrder = vo
        with(binding) {
            ivCustomer.loadImage(
                vo.customer.profileImage,
                transitionOptions = RequestOptions.circleCropTransform()
            )
            userName.text = vo.customer.name
            totalQty.text = vo.totalItems.toString()
            orderDate.text = vo.orderedDate
            amountText.text = vo.totalCostText
            orderStatus.text = vo.deliveryStatusDesc
            orderNo.text = vo.orderNo

            // Codes 1 and 2 show the button. Every other code sets it to GONE, so it takes no
            // space in the layout.
            when (vo.deliveryStatusCode) {
                1 -> deliveryStatusButton.visibility = View.VISIBLE
                2 -> deliveryStatusButton.visibility = View.VISIBLE
                else -> deliveryStatusButton.visibility = View.GONE
            }

            deliveryStatusButton.setOnClickListener(
                OrderItemClick(this@LiveSaleOrderViewHolder, vo)
            )
        }
    }
}
