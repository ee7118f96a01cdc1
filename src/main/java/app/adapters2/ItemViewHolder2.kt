/*
 * Binds a product card. It shows prices and promotion, and toggles the button bar and the cart
 * button from constructor flags. Depending on isVisible, it offers a show or hide button. Cart,
 * delete and row taps go straight to ItemDelegate, while the hide button goes through
 * ExploreClickListener.
 */
package app.adapters2

import android.view.View
import app.binding.ProductItemBinding
import app.delegates.ItemDelegate
import app.ui.ExploreClickListener
import app.ui2.applyStrikeThrough
import app.ui2.loadImage
import app.ui2.updateVisibility
import com.mm.expolive.R
import com.mm.expolive.models.ItemVO

class ItemViewHolder2(
    private val binding: ProductItemBinding,
    private val showButtons: Boolean,
    @JvmField val delegate: ItemDelegate,
    private val showCart: Boolean
) : BaseViewHolder<ItemVO>(binding.root), View.OnClickListener {

    override fun onClick(v: View?) = Unit

    override fun bind(data: ItemVO) {
        // Keeps the bound product in the base holder's item field so that code reading item later
        // sees this product.
        item = data
        binding.ivProduct.loadImage(data.imageUrl)
        binding.nameText.text = data.name
        binding.priceText.text = data.priceDesc
        binding.discountPercent.text = data.promotionAmountDesc
        binding.discountPercent.updateVisibility(data.promotionAmountDesc.isNotEmpty())
        binding.originalPrice.text = data.originalPriceDesc
        binding.originalPrice.applyStrikeThrough()
        binding.originalPrice.updateVisibility(data.originalPriceDesc.isNotEmpty())
        binding.clButtons.updateVisibility(showButtons)
        binding.btnCart.updateVisibility(showCart)
        // An isVisible of -1 skips all visibility-button work, so neither button's text,
        // visibility or listener is touched on that bind.
        if (data.isVisible != -1) {
            // A value of 0 shows only the "show" button. Any other value apart from -1, for
            // example 1, shows only the "hide" button.
            if (data.isVisible == 0) {
                binding.btnActive.text =
                    binding.root.context.resources.getString(R.string.lbl_show)
                binding.btnActive.updateVisibility(true)
                binding.btnInActive.updateVisibility(false)
            } else {
                binding.btnInActive.text =
                    binding.root.context.resources.getString(R.string.lbl_hide)
                binding.btnActive.updateVisibility(false)
                binding.btnInActive.updateVisibility(true)
            }

            binding.btnActive.setOnClickListener(View.OnClickListener {
                delegate.onVisibilityChange(data)
            })

            // The hide button uses ExploreClickListener with code 1 and this holder, unlike the
            // show button, which calls the delegate directly.
            binding.btnInActive.setOnClickListener(ExploreClickListener(1, this, data))
        }
        binding.btnCart.setOnClickListener(View.OnClickListener {
            delegate.addToCart(data)
        })
        binding.deleteButton.setOnClickListener(View.OnClickListener {
            delegate.deleteItem(data)
        })

        // A tap on the card outside its clickable buttons opens the item through onItemClick.
        binding.root.setOnClickListener(View.OnClickListener {
            delegate.onItemClick(data)
        })
    }

    companion object {
        val viewType = 0
    }
}
