package app.listeners

import android.text.Editable
import android.text.TextWatcher
import app.binding.CreateProductBinding
import com.mm.expolive.activities.CreateProductActivity

/**
 * Watches the final price field and stores what it holds as the product's price.
 */
class PriceInputWatcher(
    val activity: CreateProductActivity,
    val binding: CreateProductBinding
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        activity.price = s.toString()
    }

    override fun afterTextChanged(s: Editable?) {}
}
