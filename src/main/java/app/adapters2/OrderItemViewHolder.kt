/*
 * Fills an order line with the product image, name and price, an optional discount and original
 * price, the quantity and an optional subtotal. A row tap passes the bound item to the delegate.
 */
package app.adapters2

import android.view.View
import app.binding.OrderItemViewHolderBinding
import app.ui2.applyStrikeThrough
import app.ui2.loadImage
import app.ui2.updateVisibility
import com.mm.expolive.models.OrderItemVO
import app.delegates.OrderItemDelegate

class OrderItemViewHolder(val binding : OrderItemViewHolderBinding, val mDelegate: OrderItemDelegate) :
    BaseViewHolder<OrderItemVO>(binding.root) {

    override fun onClick(v: View?) {
        // Taps before the first bind do nothing, because item is still null.
        item?.let { mDelegate.onOrderItemClick(it) }
    }

    override fun bind(data: OrderItemVO) {
        item = data
        binding.productImage.loadImage(data.itemImageUrl)
        binding.nameText.text = data.name
        binding.priceText.text = data.itemCostText
        binding.discountPercent.let {
            it.text = data.discountText
            it.updateVisibility(!data.discountText.isNullOrEmpty(), false)
        }
        binding.originalPriceStrike.let {
            it.text = data.originalPriceText
            it.applyStrikeThrough()
            it.updateVisibility(!data.originalPriceText.isNullOrEmpty(), false)
        }
        // The prefix is written directly into the code, so totalItem 2 shows "Qty : 2".
        binding.quantityText.text = "Qty : ${data.totalItem}"
        binding.subTotalText.let {
            it.text = data.totalCostDesc
            it.updateVisibility(!data.totalCostDesc.isNullOrEmpty(), false)
        }
        // This uses the same test as subTotalText, so the label and its value are shown or hidden
        // together. A null or empty totalCostDesc hides both.
        binding.subTotalLabel.updateVisibility(!data.totalCostDesc.isNullOrEmpty(), false)
    }
}
