/*
 * Binds a product card in the item list. The item is stored in the base holder's item field, and
 * the texts and strike-through price are filled from it. Two constructor flags decide whether the
 * button group and the cart button appear. The item's isVisible value picks between a "show"
 * button and a "hide" button. Every clickable view gets its own click object built with this
 * holder and the item.
 */
package app.adapters2

import android.view.View
import app.binding.ProductItemBinding
import app.listeners.MainNavClickListener
import app.listeners.SwitchClickListener
import app.ui2.applyStrikeThrough
import app.ui2.loadImage
import app.ui2.updateVisibility
import com.mm.expolive.R
import com.mm.expolive.models.ItemVO
import app.delegates.ItemDelegate

class ItemViewHolder(val binding: ProductItemBinding, val showButtons: Boolean, @JvmField val delegate: ItemDelegate, val showCart: Boolean) : BaseViewHolder<Any>(binding.root) {
    override fun onClick(v: View) {}
    companion object {
        const val VIEW_TYPE_ITEM = 0
    }

    override fun bind(data: Any) {
        val vo = data as ItemVO
        // Stored on the holder so that code outside bind can read which item the row currently
        // shows.
        this.item = vo
        with(binding) {
            ivProduct.loadImage(vo.imageUrl)

            nameText.setText(vo.name)
            priceText.setText(vo.priceDesc)
            //promotional price
            discountPercent.setText(vo.promotionAmountDesc)
            discountPercent.updateVisibility(vo.promotionAmountDesc.isNotEmpty())
            //original price
            originalPrice.setText(vo.originalPriceDesc)
            originalPrice.applyStrikeThrough()
            originalPrice.updateVisibility(vo.originalPriceDesc.isNotEmpty())
            // These flags come from the constructor, not from the item, so they are the same for
            // every row this holder binds.
            clButtons.updateVisibility(showButtons)
            btnCart.updateVisibility(showCart)
            bottomLayout.visibility = View.VISIBLE
            totalQty.text = "${root.context.getString(R.string.lbl_total_dot)} ${vo.quantity}"

            // When isVisible is -1 this whole block is skipped, so both buttons keep whatever
            // visibility and listeners they already had.
            if (vo.isVisible != -1) {
                // A value of 0 shows only the "show" button. Any other value except -1, for
                // example 1, shows only the "hide" button.
                if (vo.isVisible == 0) {
                    btnActive.text = root.context.resources.getString(R.string.lbl_show)
                    btnActive.updateVisibility(true)
                    btnInActive.updateVisibility(false)
                } else {
                    btnInActive.text = root.context.resources.getString(R.string.lbl_hide)
                    btnActive.updateVisibility(false)
                    btnInActive.updateVisibility(true)
                }
                btnActive.setOnClickListener(
                    ItemClickListener(this@ItemViewHolder, vo)
                )
                btnInActive.setOnClickListener(
                    MainNavClickListener(2, this@ItemViewHolder, vo)
                )
            }
            btnCart.setOnClickListener(
                ItemRemoveClick(this@ItemViewHolder, vo)
            )

            deleteButton.setOnClickListener(
                ItemEditClick(this@ItemViewHolder, vo)
            )

            root.setOnClickListener(SwitchClickListener(1, this@ItemViewHolder, vo))

        }
    }
}
