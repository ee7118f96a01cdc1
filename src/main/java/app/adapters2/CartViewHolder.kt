/*
 * Shows one cart line as read-only data: image, name, unit price, quantity and subtotal, with no
 * click handling. The discount, the struck-through original price and the subtotal with its label
 * are each hidden when their text is null or empty.
 */
package app.adapters2

import android.view.View
import app.binding.OrderItemViewHolderBinding
import app.ui2.applyStrikeThrough
import app.ui2.loadImage
import app.ui2.updateVisibility
import com.mm.expolive.models.CartVO

class CartViewHolder(val binding: OrderItemViewHolderBinding) : BaseViewHolder<Any>(binding.root) {
    override fun onClick(v: View) {}
    override fun bind(item: Any) {
        val vo = item as CartVO
        with(binding) {
            productImage.loadImage(vo.itemImageUrl)
            nameText.setText(vo.itemName)
            priceText.setText(vo.unitPriceDesc)
            discountPercent.setText(vo.discountText)
            // Visibility is set again on every bind, so a recycled row never keeps the discount of
            // a previous item.
            discountPercent.updateVisibility(!vo.discountText.isNullOrEmpty())
            originalPriceStrike.setText(vo.originalPriceDesc)
            originalPriceStrike.applyStrikeThrough()
            originalPriceStrike.updateVisibility(!vo.originalPriceDesc.isNullOrEmpty())
            quantityText.setText("Qty : ${vo.totalQuantity}")
            subTotalText.setText(vo.totalCostDesc)
            subTotalText.updateVisibility(!vo.totalCostDesc.isNullOrEmpty())
            // The label uses the same condition as the value, so it never appears without an
            // amount.
            subTotalLabel.updateVisibility(!vo.totalCostDesc.isNullOrEmpty())
        }
    }
}
