package app.listeners

import android.text.Editable
import android.text.TextWatcher
import app.binding.CreateProductBinding
import com.mm.expolive.activities.CreateProductActivity

/**
 * Promotion mode 1 (amount): the final price is the original price less the amount typed; with
 * no amount it is the original price.
 */
class ModeOneInputWatcher(
    val activity: CreateProductActivity,
    val binding: CreateProductBinding
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (activity.promotionType != 1) return
        if (s.toString().isNotEmpty()) CreateProductActivity.updatePriceFromAmount(activity, s.toString())
        else binding.etPrice.setText(activity.originalPrice.toString())
    }

    override fun afterTextChanged(s: Editable?) {}
}
