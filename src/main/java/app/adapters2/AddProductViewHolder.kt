/*
 * Binds one product row in the list of products that can be added to a live sale. It casts the
 * untyped item to AddProductLiveSaleVO, fills the image and price texts, and hands the checkbox
 * and the plus and minus buttons to click objects that receive the binding, the item and this
 * holder. The displayed quantity is stored on the item in itemCount, which is filled in once on
 * first bind, so it survives rebinding. The three click listeners are replaced on every bind, so a
 * recycled row never keeps a listener for its previous item.
 */
package app.adapters2

import android.content.Context
import android.view.View
import app.binding.ProductCreateLiveItemBinding
import app.ui2.applyStrikeThrough
import app.ui2.updateVisibility
import com.bumptech.glide.Glide
import com.mm.expolive.R
import com.mm.expolive.models.AddProductLiveSaleVO
import app.delegates.ProductPresenter

class AddProductViewHolder(val binding: ProductCreateLiveItemBinding, @JvmField val delegate: ProductPresenter) : BaseViewHolder<Any>(binding.root) {

    override fun onClick(v: View) {}
    override fun bind(item: Any) {
        // Any other item type makes this cast throw ClassCastException.
        val vo = item as AddProductLiveSaleVO

        with(binding) {
            val context: Context = root.context
            // The placeholder drawable is shown while Glide loads the image.
            Glide.with(context).load(vo.imageUrl).placeholder(R.drawable.default_product1).into(ivProduct)
            nameText.setText(vo.name)
            priceText.setText(vo.priceDesc)
            //promotional price
            discountPercent.setText(vo.promotionAmountDesc)
            //original price
            originalPrice.setText(vo.originalPriceDesc)
            originalPrice.applyStrikeThrough()
            // The struck-through original price is hidden when its text is empty.
            originalPrice.updateVisibility(vo.originalPriceDesc.isNotEmpty())
            productCheckBox.isChecked = vo.isLiveSalesItem
            productCheckBox.setOnClickListener(
                ProductSelectClick(binding, vo, this@AddProductViewHolder)
            )

            bottomLayout.visibility = View.VISIBLE
            saleQtyText.text = "${root.context.getString(R.string.lbl_sales_dot)} ${vo.saleQuantity}"
            totalQtyText.text = "${root.context.getString(R.string.lbl_total_dot)} ${vo.totalItemQuantity}"
            // itemCount is seeded only while it is null, so a count set earlier is kept across
            // rebinds. Example: a live-sale item with quantity 3 and totalItemQuantity 10 shows 3,
            // and a non-live item shows 10.
            if (vo.itemCount == null) {
                if (vo.isLiveSalesItem) {
                    vo.itemCount = vo.quantity
                } else {
                    vo.itemCount = vo.totalItemQuantity
                }
            }

            quantityText.text = vo.itemCount.toString()
            // Captured at bind time and passed to the increase click object, which does not see
            // later changes to the item's total.
            val totalTemCount = vo.totalItemQuantity

            // When total stock is 0 or negative the text shows that total instead, for example 0,
            // but itemCount itself is left unchanged.
            if (vo.totalItemQuantity <= 0) {
                quantityText.text = vo.totalItemQuantity.toString()
            }

            plusButton.setOnClickListener(
                ProductQuantityIncreaseClick(vo, binding, totalTemCount, this@AddProductViewHolder)
            )

            minusButton.setOnClickListener(
                ProductQuantityDecreaseClick(binding, vo, this@AddProductViewHolder)
            )
        }
    }
}
