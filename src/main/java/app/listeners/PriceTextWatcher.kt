/*
 * Text watcher on CreateProductActivity's original-price field. Each change stores the new
 * original price on the activity, then recomputes the displayed price from whichever promotion
 * field matches promotionType.
 */
package app.listeners

import android.text.Editable
import android.text.TextWatcher
import app.binding.CreateProductBinding
import com.mm.expolive.activities.CreateProductActivity

class PriceTextWatcher(
    val activity: CreateProductActivity,
    val binding: CreateProductBinding
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The text is parsed as a Double and truncated, so "12.7" stores 12; empty text stores 0.
        activity.originalPrice = if (s.toString().isNotEmpty()) s.toString().toDouble()
            .toInt() else 0
        val promotionType: Int = activity.promotionType
        // With promotionType 1 or 2 and an empty promotion field, etPrice just shows the original
        // price; any other promotionType leaves etPrice unchanged.
        if (promotionType == 1) {
            // amount
            if (binding.etPromotionAmount.text.toString()
                    .isNotEmpty()
            ) CreateProductActivity.updatePriceFromAmount(activity, 
                binding.etPromotionAmount.text.toString()
            ) else binding.etPrice.setText(
                activity.originalPrice.toString() + ""
            )
        } else if (promotionType == 2) {
            // percentage
            if (binding.etPromotionPercentage.text.toString()
                    .isNotEmpty()
            ) CreateProductActivity.updatePriceFromPercentage(activity, 
                binding.etPromotionPercentage.text.toString()
            ) else binding.etPrice.setText(
                activity.originalPrice.toString() + ""
            )
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
