package app.listeners

import android.text.Editable
import android.text.TextWatcher
import app.binding.CreateProductBinding
import com.mm.expolive.activities.CreateProductActivity

/**
 * Promotion mode 2 (percentage): the final price is the original price less the percentage typed;
 * with no percentage it is the original price.
 */
class ModeTwoInputWatcher(
    val activity: CreateProductActivity,
    val binding: CreateProductBinding
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (activity.promotionType != 2) return
        if (s.toString().isNotEmpty()) CreateProductActivity.updatePriceFromPercentage(activity, s.toString())
        else binding.etPrice.setText(activity.originalPrice.toString())
    }

    override fun afterTextChanged(s: Editable?) {}
}
