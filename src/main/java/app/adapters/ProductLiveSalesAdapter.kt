/*
 * Creates product rows with a toggle switch. It inflates the live-sale product layout, checks
 * eight child views in a fixed order, and builds a binding of the card root, image, switch and
 * four text views. That binding and the ProductWithLiveSalesDelegate go to
 * ProductWithLiveSalesViewHolder. clPrice and cv_product are only checked for presence. The root
 * is cast to MaterialCardView partway through the checks, right after ivProduct is found.
 */
package app.adapters

import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.recyclerview.widget.RecyclerView
import app.adapters2.ProductWithLiveSalesViewHolder
import app.binding.ProductWithLiveSalesItemBinding
import app.delegates.ProductWithLiveSalesDelegate
import com.google.android.material.card.MaterialCardView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.mm.expolive.R
import com.mm.expolive.models.ProductsWithLiveSalesVO

class ProductLiveSalesAdapter(
    private val delegate: ProductWithLiveSalesDelegate,
) : BaseListAdapter<ProductWithLiveSalesViewHolder, ProductsWithLiveSalesVO>() {

    /**
     * Replaced on every creation; each holder keeps the binding it was built with.
     */
    private lateinit var binding: ProductWithLiveSalesItemBinding

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): ProductWithLiveSalesViewHolder {
        val root = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_holder_product_live_sale, parent, false)
        // id reported when a required child view is missing
        var missingId = R.id.clPrice
        // Presence check only; clPrice is not stored.
        if ((ViewBindings.findChildViewById(root, R.id.clPrice) as ConstraintLayout?) != null) {
            missingId = R.id.cv_product
            // cv_product is cast to ConstraintLayout, so the layout must declare it with that type
            // or the cast throws instead of reporting a missing view.
            if ((ViewBindings.findChildViewById(root, R.id.cv_product) as ConstraintLayout?) != null) {
                missingId = R.id.ivProduct
                val ivProduct = ViewBindings.findChildViewById(root, R.id.ivProduct) as AppCompatImageView?
                if (ivProduct != null) {
                    // This cast runs before the remaining lookups, so a non-card root throws
                    // ClassCastException even when later views are also missing, instead of the
                    // missing-view error.
                    val card = root as MaterialCardView
                    missingId = R.id.switchProduct
                    // The switch must be a SwitchMaterial in the layout for this cast to succeed.
                    val switchProduct = ViewBindings.findChildViewById(root, R.id.switchProduct) as SwitchMaterial?
                    if (switchProduct != null) {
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
                                        binding = ProductWithLiveSalesItemBinding(
                                            card, ivProduct, switchProduct, tvDiscountPercent,
                                            tvName, tvOriginalPrice, tvPrice
                                        )
                                        // The single delegate is passed to every holder created by
                                        // this adapter.
                                        return ProductWithLiveSalesViewHolder(binding, delegate)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; the message names the view last assigned to
        // missingId.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }
}
