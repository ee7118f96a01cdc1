/*
 * Shows a top-product tile. bind stores the product in the base holder's item field, and onClick
 * reads it back from there to report the product's price description to the delegate.
 */
package app.adapters2

import android.view.View
import app.binding.TopProductItemBinding as TopProductBinding
import com.mm.expolive.models.TopProductVO
import app.delegates.TopProductDelegate
import app.ui2.loadImage

class TopProductViewHolder(val binding: TopProductBinding, @JvmField val delegate: TopProductDelegate) :
    BaseViewHolder<Any>(binding.root) {

    override fun onClick(v: View) {
        // The cast is to a nullable type, so a click before any bind does nothing instead of
        // throwing.
        with(item as TopProductVO?) {
            if (this != null) {
                delegate.onPriceSelected(this.priceDesc)
            }
        }
    }

    override fun bind(item: Any) {
        val vo = item as TopProductVO
        this.item = vo
        with(binding) {
            ivProduct.loadImage(vo.productImageUrl)
            productName.setText(vo.productName)
            productPrice.setText(vo.priceDesc)
            discountAmount.setText("30%")
        }
    }
}
