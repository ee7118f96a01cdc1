/*
 * Shows one order line as "count x name" with its total cost. For totalItem 2 and name "Tea", the
 * first line reads "2 x Tea".
 */
package app.adapters2

import android.view.View
import app.binding.ItemOrderInfoBinding
import com.mm.expolive.models.OrderItemVO

class OrderSummaryViewHolder constructor(val binding : ItemOrderInfoBinding) : BaseViewHolder<OrderItemVO>(binding.root) {
    override fun bind(data: OrderItemVO) {
        binding.tvItemInfo.text = "${data.totalItem} x ${data.name}"
        binding.tvTotalCost.text = data.totalCostDesc
    }

    override fun onClick(v: View?) {

    }
}
