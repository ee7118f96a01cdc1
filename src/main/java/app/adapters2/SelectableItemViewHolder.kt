/*
 * Binds a product that the user can select for a live sale and pick a quantity for. The checkbox
 * updates the screen-wide selected total and remaining count through ItemPresenter and fills or
 * clears the quantity field. Plus and minus buttons delegate the change and store the returned
 * count back into data.itemCount. The holder writes itemCount into the shared ItemVO, so the
 * chosen count survives recycling.
 */
package app.adapters2

import android.view.View
import android.widget.CheckBox
import com.mm.expolive.R
import com.mm.expolive.models.ItemVO
import app.binding.ProductCreateLiveItemBinding
import app.delegates.ItemPresenter
import app.ui2.applyStrikeThrough
import app.ui2.loadImage
import app.ui2.updateVisibility

class SelectableItemViewHolder(
    private val binding: ProductCreateLiveItemBinding,
    @JvmField val delegate: ItemPresenter
) : BaseViewHolder<Any>(binding.root), View.OnClickListener {

    override fun bind(data: Any) {
        data as ItemVO
        binding.ivProduct.loadImage(data.imageUrl)
        binding.nameText.text = data.name
        binding.priceText.text = data.priceDesc
        binding.discountPercent.text = data.promotionAmountDesc
        binding.originalPrice.text = data.originalPriceDesc
        binding.originalPrice.applyStrikeThrough()
        binding.originalPrice.updateVisibility(data.originalPriceDesc.isNotEmpty())
        // The box is restored from isSelected on each bind.
        binding.productCheckBox.isChecked = data.isSelected
        // Each tap reads the box's new state, which is already toggled when the listener runs.
        binding.productCheckBox.setOnClickListener { view ->
            view as CheckBox
            // Cleared first, then overwritten in the checked branch.
            binding.quantityText.text = "0"
            if (view.isChecked) {
                delegate.increaseSelectedTotalItemCount(data.quantity)
                // The remaining count drops by this product's quantity. With 10 remaining and a
                // quantity of 4, the label shows "(Total:6)" and 6 is stored.
                val qtyRemainingCount = delegate.getQuantityRemainingCount().minus(data.quantity)
                binding.tvItemCount.text =
                    "(${delegate.getString(R.string.lbl_total)}:$qtyRemainingCount)"
                delegate.updateQuantityRemainingCount(qtyRemainingCount)
                if (data.itemCount == null) {
                    data.itemCount = data.quantity
                }
                binding.quantityText.text = "${data.itemCount}"
            } else {
                delegate.decreaseSelectedTotalItemCount(data.quantity)
                // Unchecking gives the quantity back. With 6 remaining and a quantity of 4, the
                // label shows 10 again.
                val qtyRemainingCount = delegate.getQuantityRemainingCount().plus(data.quantity)
                binding.tvItemCount.text =
                    "(${delegate.getString(R.string.lbl_total)}:$qtyRemainingCount)"
                delegate.updateQuantityRemainingCount(qtyRemainingCount)

                binding.quantityText.text = "0"
            }
            // The screen stores the choice on its list (ItemCheckClick's call), so the next bind
            // restores the checkbox from it.
            delegate.onItemChecked(data)
        }

        // On bind the label shows the product's own quantity, and only a later checkbox tap
        // replaces it with the screen's remaining count.
        binding.tvItemCount.visibility = View.VISIBLE
        binding.tvItemCount.text =
            "(${binding.root.context.getString(R.string.lbl_total)}:${data.quantity})"
        // itemCount starts at the full quantity the first time the item is bound, and later binds
        // keep whatever value plus or minus left.
        if (data.itemCount == null) {
            data.itemCount = data.quantity
        }
        binding.quantityText.text = "${data.itemCount}"
        // Captured once per bind as the ceiling for the plus button.
        val max = data.quantity
        // With no stock, for example a quantity of 0 or -2, the field shows that quantity instead
        // of itemCount.
        if (data.quantity <= 0) {
            binding.quantityText.text = "${data.quantity}"
        }
        binding.plusButton.setOnClickListener(View.OnClickListener {
            // handlePlusClick gets the text view, the current count and max, and its return value
            // becomes the new itemCount.
            data.itemCount = delegate.handlePlusClick(binding.quantityText, data.itemCount, max)
        })

        binding.minusButton.setOnClickListener(View.OnClickListener {
            // Minus has no bound passed from here, so any lower limit comes from
            // handleMinusClick's result.
            data.itemCount = delegate.handleMinusClick(binding.quantityText, data.itemCount)
        })
    }

    override fun onClick(v: View?) {

    }
}
