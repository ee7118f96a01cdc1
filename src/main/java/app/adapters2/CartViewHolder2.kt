/*
 * Binds a cart line that shows image, name, unit and discount prices, and quantity. Its buttons
 * turn the current quantity into CartDelegate calls. The holder does not change the quantity
 * itself; a new value appears on screen only when the row is bound again with updated data.
 */
package app.adapters2

import android.view.View
import app.binding.CartItemBinding
import app.delegates.CartDelegate
import app.listeners.ActionClickListener6
import app.ui2.applyStrikeThrough
import app.ui2.loadImage
import app.ui2.updateVisibility
import com.mm.expolive.models.CartVO

class CartViewHolder2(
    private val binding: CartItemBinding,
    @JvmField val delegate: CartDelegate
) : BaseViewHolder<Any>(binding.root), View.OnClickListener {

    override fun bind(data: Any) {
        data as CartVO
        binding.ivProduct.loadImage(data.itemImageUrl)
        binding.nameText.text = data.itemName
        binding.unitPriceText.text = data.unitPriceDesc
        binding.discountText.text = data.discountText
        // The discount label is hidden when the text is null or empty, so a recycled row never
        // keeps a previous item's discount.
        binding.discountText.updateVisibility(data.discountText.isNullOrEmpty().not())
        binding.tvQuantity.text = data.totalQuantity.toString()

        binding.originalPriceText.text = data.originalPriceDesc
        // The strike-through is applied on every bind, whatever the text, because the view may be
        // reused by another item.
        binding.originalPriceText.applyStrikeThrough()
        binding.originalPriceText.updateVisibility(data.originalPriceDesc.isNullOrEmpty().not())
        // Increase asks for quantity plus one: for a quantity of 3 the delegate receives 4.
        binding.increaseButton.setOnClickListener(View.OnClickListener { view ->
            delegate.updateQuantity(data, data.totalQuantity?.plus(1)?:0)
        })

        // At quantity 1 a decrease removes the line instead of asking for 0. For a quantity of 3
        // it asks for 2.
        binding.decreaseButton.setOnClickListener(View.OnClickListener { view ->
            if (data.totalQuantity == 1) {
                delegate.removeFromCart(data)
            } else {
                delegate.updateQuantity(data, data.totalQuantity.minus(1))
            }

        })

        // Delete passes action code 1 together with this holder and the bound item to
        // ActionClickListener6.
        binding.deleteButton.setOnClickListener(ActionClickListener6(1, this, data))
    }

    override fun onClick(v: View?) {

    }

    companion object {
        val viewType = 0
    }
}
