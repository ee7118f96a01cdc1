/*
 * Binds a product row that can be marked for a live-sale event. It loads the image with Glide and
 * shows prices and the remaining-balance text. A checkbox reflects showInLiveSalesEvent, and its
 * taps go to FilterDispatchClick.
 */
package app.adapters2

import android.view.View
import app.binding.ProductWithLiveSalesItemBinding
import app.delegates.ProductWithLiveSalesDelegate
import app.ui2.applyStrikeThrough
import app.ui2.updateVisibility
import com.bumptech.glide.Glide
import com.mm.expolive.R
import com.mm.expolive.models.ProductsWithLiveSalesVO

class ProductWithLiveSalesViewHolder(
    private val binding: ProductWithLiveSalesItemBinding,
    @JvmField val delegate: ProductWithLiveSalesDelegate
) : BaseViewHolder<Any>(binding.root), View.OnClickListener {

    override fun bind(data: Any) {
        data as ProductsWithLiveSalesVO
        // The image is loaded straight through Glide, which is tied to the row's context, with
        // default_product1 as placeholder instead of the shared loadImage helper.
        Glide.with(binding.root.context)
            .load(data.imageUrl)
            .placeholder(R.drawable.default_product1)
            .into(binding.productImage)
        binding.nameText.text = data.name
        binding.priceText.text = data.priceDesc
        binding.discountText.text = data.discountText
        binding.discountText.updateVisibility(data.discountText.isNotEmpty())
        binding.originalPrice.text = data.originalPriceDesc
        binding.originalPrice.applyStrikeThrough()
        binding.originalPrice.updateVisibility(data.originalPriceDesc.isNotEmpty())

        binding.liveSalesCheckBox.text = data.balanceQuantityText
        // Setting isChecked here does not trigger the click listener below, because an
        // OnClickListener fires only on user taps, so a rebind does not send a spurious toggle.
        binding.liveSalesCheckBox.isChecked = data.showInLiveSalesEvent

        // Code 1 and this holder go with the product so the listener can tell which row was
        // toggled.
        binding.liveSalesCheckBox.setOnClickListener(FilterDispatchClick(this, data, 1))
    }

    override fun onClick(v: View?) {

    }

    companion object {
        val viewType = 0
    }
}
