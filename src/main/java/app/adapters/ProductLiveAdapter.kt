/*
 * Creates product rows for a live sale list. It inflates the product layout, checks nine child
 * views in a fixed order, and builds a binding from the card root, both buttons, the image and
 * four text views for ProductViewHolder. Each holder also gets an ItemDelegate and a
 * CartActionListener, passed unchanged on every creation. cvProduct and flPrice are only checked
 * for presence and are not stored in the binding. If any view is missing, creation stops with an
 * exception naming it.
 */
package app.adapters

import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import androidx.recyclerview.widget.RecyclerView
import app.adapters2.ProductViewHolder
import app.binding.ProductItemBinding2
import app.delegates.CartActionListener
import app.delegates.ItemDelegate
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.mm.expolive.R
import com.mm.expolive.models.ItemVO

/**
 * Both listeners are handed to every holder; which events reach which one is decided inside
 * ProductViewHolder.
 */
class ProductLiveAdapter(
    private val delegate: ItemDelegate,
    private val mDelegate: CartActionListener
) : BaseListAdapter<ProductViewHolder, ItemVO>() {

    /**
     * Reset on each creation, so it holds only the newest holder's binding.
     */
    private lateinit var binding: ProductItemBinding2

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): ProductViewHolder {
        val root = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_holder_product_live, parent, false)
        // id reported when a required child view is missing
        var missingId = R.id.btnAddToCart
        // missingId is advanced before each lookup, so when a check fails it still names the view
        // that was being looked for.
        val btnAddToCart = ViewBindings.findChildViewById(root, R.id.btnAddToCart) as MaterialButton?
        if (btnAddToCart != null) {
            missingId = R.id.btnBuyNow
            val btnBuyNow = ViewBindings.findChildViewById(root, R.id.btnBuyNow) as MaterialButton?
            if (btnBuyNow != null) {
                missingId = R.id.cvProduct
                // Presence check only; the CardView is not kept after this test.
                if ((ViewBindings.findChildViewById(root, R.id.cvProduct) as CardView?) != null) {
                    missingId = R.id.flPrice
                    // Presence check only, like cvProduct; flPrice is not passed to the binding.
                    if ((ViewBindings.findChildViewById(root, R.id.flPrice) as FlexboxLayout?) != null) {
                        missingId = R.id.ivProduct
                        val ivProduct = ViewBindings.findChildViewById(root, R.id.ivProduct) as AppCompatImageView?
                        if (ivProduct != null) {
                            missingId = R.id.tvDiscountPercent
                            val tvDiscountPercent = ViewBindings.findChildViewById(root, R.id.tvDiscountPercent) as AppCompatTextView?
                            if (tvDiscountPercent != null) {
                                missingId = R.id.tvName
                                val tvName = ViewBindings.findChildViewById(root, R.id.tvName) as AppCompatTextView?
                                if (tvName != null) {
                                    missingId = R.id.tvOriginalPrice
                                    val tvOriginalPrice = ViewBindings.findChildViewById(root, R.id.tvOriginalPrice) as AppCompatTextView?
                                    if (tvOriginalPrice != null) {
                                        missingId = R.id.tvPrice
                                        val tvPrice = ViewBindings.findChildViewById(root, R.id.tvPrice) as AppCompatTextView?
                                        if (tvPrice != null) {
                                            // The root is cast directly, so the layout's top
                                            // element must be a MaterialCardView or a
                                            // ClassCastException is thrown.
                                            val card = root as MaterialCardView
                                            binding = ProductItemBinding2(
                                                card, btnAddToCart, btnBuyNow, ivProduct,
                                                tvDiscountPercent, tvName, tvOriginalPrice, tvPrice
                                            )
                                            // The two listeners go in the same order as the
                                            // constructor parameters, delegate first and mDelegate
                                            // second.
                                            return ProductViewHolder(binding, delegate, mDelegate)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if tvOriginalPrice is missing, missingId was last set to it, so the message
        // carries that view's resource name.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }
}
