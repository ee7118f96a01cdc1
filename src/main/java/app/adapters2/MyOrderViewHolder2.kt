/*
 * Shows a past order's item count, date, code, total, status and status icon. On a tap, it hands
 * the most recently bound order to the delegate.
 */
package app.adapters2

import android.view.View
import app.binding.PastOrderBinding
import app.ui2.loadImage
import com.mm.expolive.R
import com.mm.expolive.models.MyOrderVO
import app.delegates.OrderPresenter

class MyOrderViewHolder2  constructor(val binding : PastOrderBinding,
                                      @JvmField val delegate : OrderPresenter) : BaseViewHolder<MyOrderVO>(binding.root)
{
    var order : MyOrderVO? = null

    /**
     * order stays null until the first bind, and in that case the null is passed to onOrderClick
     * unchanged.
     */
    override fun onClick(v: View?) = delegate.onOrderClick(order)

    override fun bind(data: MyOrderVO) {

        order = data

        with (binding) {
            tvItemCount.text = data.itemCount
            tvOrderedDate.text = data.orderedDate
            tvOrderCode.text = data.orderCodeNo
            tvTotalCost.text = data.totalCost
            tvStatus.text = data.orderStatusDesc
            ivOrderStatus.loadImage(data.orderIcon, R.drawable.ic_past_order_default)
        }
    }
}
