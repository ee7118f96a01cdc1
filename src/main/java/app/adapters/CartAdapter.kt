/*
 * Creates the cart rows of a RecyclerView, extending BaseListAdapter with CartViewHolder2 and
 * CartVO. onCreateViewHolder inflates view_holder_cart and checks for each required child in turn.
 * It then builds a CartItemBinding from the delete, minus and plus buttons, the product image and
 * five text views. That binding goes, with the CartDelegate, to a new CartViewHolder2. A missing
 * child, or a root that is not a MaterialCardView, ends creation with an exception.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import androidx.recyclerview.widget.RecyclerView
import app.adapters2.CartViewHolder2
import app.binding.CartItemBinding
import app.delegates.CartDelegate
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.card.MaterialCardView
import com.mm.expolive.R
import com.mm.expolive.models.CartVO

/**
 * The delegate is handed unchanged to each created view holder; this class never calls it.
 */
class CartAdapter(
    private val delegate: CartDelegate
): BaseListAdapter<CartViewHolder2, CartVO>() {

    /**
     * Holds only the binding of the most recently created row, since each call replaces it.
     */
    private var binding: CartItemBinding? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_cart, parent, false)
        // Each lookup records its id first, so a missing child can be named in the exception
        var missingId = R.id.btnDelete
        // Lookups run in this order and stop at the first null, so later ids are not searched once
        // one child is missing.
        val btnDelete = ViewBindings.findChildViewById(view, R.id.btnDelete) as AppCompatImageButton?
        if (btnDelete != null) {
            missingId = R.id.btnMinus
            val btnMinus = ViewBindings.findChildViewById(view, R.id.btnMinus) as AppCompatImageButton?
            if (btnMinus != null) {
                missingId = R.id.btnPlus
                val btnPlus = ViewBindings.findChildViewById(view, R.id.btnPlus) as AppCompatImageButton?
                if (btnPlus != null) {
                    missingId = R.id.cvProduct
                    // cvProduct and flPrice are checked for presence only and are not stored in
                    // the binding, but removing either from the layout still fails creation.
                    if (ViewBindings.findChildViewById(view, R.id.cvProduct) as CardView? != null) {
                        missingId = R.id.flPrice
                        if (ViewBindings.findChildViewById(view, R.id.flPrice) as FlexboxLayout? != null) {
                            missingId = R.id.ivProduct
                            val ivProduct = ViewBindings.findChildViewById(view, R.id.ivProduct) as AppCompatImageView?
                            if (ivProduct != null) {
                                missingId = R.id.tvDiscountPercent
                                val tvDiscountPercent = ViewBindings.findChildViewById(view, R.id.tvDiscountPercent) as AppCompatTextView?
                                if (tvDiscountPercent != null) {
                                    missingId = R.id.tvName
                                    val tvName = ViewBindings.findChildViewById(view, R.id.tvName) as AppCompatTextView?
                                    if (tvName != null) {
                                        missingId = R.id.tvOriginalPrice
                                        val tvOriginalPrice = ViewBindings.findChildViewById(view, R.id.tvOriginalPrice) as AppCompatTextView?
                                        if (tvOriginalPrice != null) {
                                            missingId = R.id.tvPrice
                                            val tvPrice = ViewBindings.findChildViewById(view, R.id.tvPrice) as AppCompatTextView?
                                            if (tvPrice != null) {
                                                missingId = R.id.tvQuantity
                                                val tvQuantity = ViewBindings.findChildViewById(view, R.id.tvQuantity) as AppCompatTextView?
                                                if (tvQuantity != null) {
                                                    // Throws ClassCastException if the layout root is
                                                    // any other view type.
                                                    val root = view as MaterialCardView
                                                    // Argument order must match CartItemBinding's
                                                    // constructor: root, the delete, minus and plus
                                                    // buttons, the image, then the discount, name,
                                                    // original price, price and quantity texts.
                                                    binding = CartItemBinding(root, btnDelete, btnMinus, btnPlus,
                                                        ivProduct, tvDiscountPercent, tvName, tvOriginalPrice,
                                                        tvPrice, tvQuantity)
                                                    return CartViewHolder2(binding!!, delegate)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; with btnPlus absent, missingId is R.id.btnPlus and
        // the message names that resource.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
