/*
 * Binds a product tile with image, name, price, discount badge and struck-through original price.
 * Its two buttons get listener objects built from this holder and the ItemVO, both with code 2.
 * The two delegates are public fields so those listeners can reach them through the holder.
 */
package app.adapters2

import android.view.View
import app.binding.ProductItemBinding2
import app.delegates.ItemDelegate
import app.delegates.CartActionListener
import app.listeners.ActionClickListener
import app.listeners.ClickDispatcher
import app.ui2.applyStrikeThrough
import app.ui2.loadImage
import app.ui2.updateVisibility
import com.mm.expolive.models.ItemVO

class ProductViewHolder(
    private val binding: ProductItemBinding2,
    @JvmField val itemAction: ItemDelegate,
    @JvmField val secondaryDelegate: CartActionListener
) : BaseViewHolder<Any>(binding.root), View.OnClickListener {

    override fun bind(data: Any) {
        data as ItemVO
        binding.ivProduct.loadImage(data.imageUrl)
        binding.nameText.text = data.name
        binding.priceText.text = data.priceDesc
        binding.discountPercent.text = data.discountText
        binding.discountPercent.updateVisibility(data.discountText.isNotEmpty())
        binding.originalPrice.text = data.originalPriceDesc
        binding.originalPrice.applyStrikeThrough()
        binding.originalPrice.updateVisibility(data.originalPriceDesc.isNotEmpty())
        // The click button and the action button take separate listener classes, though both
        // receive code 2.
        binding.clickButton.setOnClickListener(
            ClickDispatcher(2, this, data))

        binding.actionButton.setOnClickListener(ActionClickListener(
            2, this, data))
    }


    override fun onClick(v: View?) {

    }

    companion object {
        val viewType = 0
    }
}
