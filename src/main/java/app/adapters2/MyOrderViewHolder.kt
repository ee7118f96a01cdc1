/*
 * Shows one of the user's orders: item count, date, code, total, status text and a status icon
 * with a default drawable. The bound order is remembered, and onClick passes it to
 * delegate.onOrderClick. The detail button has its own click object.
 */
package app.adapters2

import android.view.View
import app.binding.CurrentOrderBinding
import app.ui2.loadImage
import com.mm.expolive.R
import com.mm.expolive.models.MyOrderVO
import app.delegates.OrderPresenter

class MyOrderViewHolder(val binding: CurrentOrderBinding, @JvmField val delegate: OrderPresenter) :
    BaseViewHolder<MyOrderVO>(binding.root) {
    /**
     * Null until the first bind, and onClick passes it on even while it is still null.
     */
    private var order: MyOrderVO? = null

    override fun onClick(v: View) {
        delegate.onOrderClick(order)
    }

    override fun bind(item: MyOrderVO) {
        order = item
        with(binding) {
            tvOrderQnt.text = item.itemCount
            tvOrderDate.text = item.orderedDate
            tvOrderCode.text = item.orderCodeNo
            tvOrderTotalPrice.text = item.totalCost
            tvOrderStatus.text = item.orderStatusDesc
            ivOrderStatus.loadImage(item.orderIcon, R.drawable.ic_current_order_default)
            btnOrderDetail.setOnClickListener(
                OrderDetailClick(
                    this@MyOrderViewHolder,
                    item
                )
            )
        }
    }
}
