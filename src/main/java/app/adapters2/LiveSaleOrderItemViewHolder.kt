/*
 * Fills one order row of a live sale with the product, its price and payment type, an optional
 * discount, a struck-through original price, the customer and the quantity. The cancel button gets
 * a new listener holding this holder and the item on each bind, and row taps do nothing.
 */
package app.adapters2

import com.bumptech.glide.request.RequestOptions
import android.view.View
import app.binding.ItemLiveSaleOrderBinding
import app.ui2.applyStrikeThrough
import app.ui2.loadImage
import app.ui2.updateVisibility
import com.mm.expolive.R
import com.mm.expolive.models.LiveSaleOrderItemVO
import app.delegates.LiveSaleOrderDelegate

class LiveSaleOrderItemViewHolder constructor(val binding: ItemLiveSaleOrderBinding, @JvmField val delegate: LiveSaleOrderDelegate) : BaseViewHolder<LiveSaleOrderItemVO>(binding.root) {

    override fun bind(data: LiveSaleOrderItemVO) {
        with(binding) {
            ivProduct.loadImage(data.imageUrl)
            tvName.text = data.name
            tvPrice.text = data.priceDesc
            tvPaymentType.text = data.paymentTypeName
            ivPayment.loadImage(data.paymentTypeImage)
            tvDiscount.text = data.discountText
            // The discount and the original price are hidden when their text is empty, so an order
            // with no discount shows only the current price.
            tvDiscount.updateVisibility(data.discountText.isNotEmpty(), false)
            tvOriginalPrice.text = data.originalPriceDesc
            tvOriginalPrice.applyStrikeThrough()
            tvOriginalPrice.updateVisibility(data.originalPriceDesc.isNotEmpty(), false)
            ivCustomer.loadImage(data.customerProfileImage, R.drawable.ic_account_active, RequestOptions.circleCropTransform())
            // The text is the string resource, a space, and then the count, so orderQty 3 gives
            // that label followed by " 3".
            tvQty.text = "${root.context.getString(R.string.lbl_qty_dot)} ${data.orderQty}"
            tvCustomerName.text = data.customerName
            btnCancel.setOnClickListener(OrderCancelClick(this@LiveSaleOrderItemViewHolder, data))
        }
    }

    override fun onClick(v: View?) {}
}
