/*
 * Shows one order line, with order id, discount, total, quantity, customer name and sold unit
 * price, all copied into text views. It is display only, with no listeners.
 */
package app.adapters2

import android.view.View
import com.mm.expolive.models.ItemsListVO
import app.binding.LiveOrderBinding

class OrderItemViewHolder2(
    private val binding: LiveOrderBinding
) : BaseViewHolder<Any>(binding.root), View.OnClickListener {

    override fun bind(data: Any) {
        data as ItemsListVO
        binding.orderIdText.text = data.orderId.toString()
        binding.discountText.text = data.discount.toString()
        binding.totalAmountText.text = data.totalAmount.toString()
        // The quantity is prefixed with a fixed English label, so a qty of 3 shows "Qty: 3".
        binding.qtyText.text = "Qty: ${data.qty}"
        binding.customerNameText.text = data.customerName
        binding.saledUnitPriceText.text = data.saledUnitPrice.toString()
    }

    override fun onClick(v: View?) {

    }
}
