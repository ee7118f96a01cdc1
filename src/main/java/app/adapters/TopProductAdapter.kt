/*
 * Creates top product cards for a RecyclerView, extending BaseListAdapter with
 * TopProductViewHolder and TopProductVO. onCreateViewHolder inflates view_holder_top_product,
 * finds the inner layout, image and three texts in order, and wraps them in a
 * TopProductItemBinding. It sets each card's width to half the screen width and passes the binding
 * with the delegate to a new TopProductViewHolder. A missing child ends creation with an exception
 * naming it.
 */
package app.adapters

import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.recyclerview.widget.RecyclerView
import app.adapters2.TopProductViewHolder
import app.binding.TopProductItemBinding
import app.delegates.TopProductDelegate
import com.google.android.material.card.MaterialCardView
import com.mm.expolive.R
import com.mm.expolive.models.TopProductVO

class TopProductAdapter(
    private var delegate: TopProductDelegate
): BaseListAdapter<TopProductViewHolder, TopProductVO>() {

    /**
     * Replaced on every call, so only the latest row's binding is kept here.
     */
    private var binding: TopProductItemBinding? = null

    /**
     * Starts empty and is replaced with the resources' metrics each time a row is created.
     */
    private var displayMetrics = DisplayMetrics()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_top_product, parent, false)
        // Each lookup records its id first, so a missing child can be named in the exception
        var missingId = R.id.cv_product
        // The inner layout is checked for presence only and is not stored in the binding.
        if (ViewBindings.findChildViewById(view, R.id.cv_product) as ConstraintLayout? != null) {
            missingId = R.id.ivProduct
            val ivProduct = ViewBindings.findChildViewById(view, R.id.ivProduct) as AppCompatImageView?
            if (ivProduct != null) {
                // The root is cast before the remaining lookups, so a wrong root type fails with
                // ClassCastException even when later children are missing.
                val root = view as MaterialCardView
                missingId = R.id.tvDiscountPercent
                val tvDiscountPercent = ViewBindings.findChildViewById(view, R.id.tvDiscountPercent) as AppCompatTextView?
                if (tvDiscountPercent != null) {
                    missingId = R.id.tvName
                    val tvName = ViewBindings.findChildViewById(view, R.id.tvName) as AppCompatTextView?
                    if (tvName != null) {
                        missingId = R.id.tvPrice
                        val tvPrice = ViewBindings.findChildViewById(view, R.id.tvPrice) as AppCompatTextView?
                        if (tvPrice != null) {
                            binding = TopProductItemBinding(root, ivProduct, tvDiscountPercent, tvName, tvPrice)

                            // Not null, because inflate received the parent with attachToRoot
                            // false, which gives the view layout params generated by the parent.
                            val layoutParams = root.layoutParams
                            displayMetrics = root.context.resources.displayMetrics
                            // Integer division: a 1080-pixel-wide display gives 540-pixel cards,
                            // and a 1081-pixel display also gives 540.
                            layoutParams.width = displayMetrics.widthPixels / 2
                            root.requestLayout()

                            return TopProductViewHolder(binding!!, delegate)
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; with tvPrice absent, missingId is R.id.tvPrice and the
        // message names it.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
