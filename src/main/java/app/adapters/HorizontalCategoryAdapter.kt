/*
 * Builds fixed-width category holders for a horizontal list on top of BaseListAdapter.
 * onCreateViewHolder inflates the horizontal category row and checks the card, image and name
 * children in order. It then sizes the root to a fifth of the current screen width before handing
 * the binding and click delegate to HorizontalCategoryViewHolder. A missing child makes it throw,
 * naming that child.
 */
package app.adapters

import android.util.DisplayMetrics
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.recyclerview.widget.RecyclerView
import app.adapters2.HorizontalCategoryViewHolder
import app.binding.CategoryHorizontalItemBinding
import app.delegates.CategoryClickDelegate
import com.google.android.material.card.MaterialCardView
import com.mm.expolive.R
import com.mm.expolive.models.CategoryVO

class HorizontalCategoryAdapter(private val delegate: CategoryClickDelegate) :
    BaseListAdapter<HorizontalCategoryViewHolder, CategoryVO>() {

    private lateinit var binding: CategoryHorizontalItemBinding
    /**
     * Starts as an empty DisplayMetrics and is replaced by the resources' metrics each time a
     * holder is created.
     */
    private var displayMetrics = DisplayMetrics()

    override fun onCreateViewHolder(view: RecyclerView, viewType: Int): HorizontalCategoryViewHolder {
        val itemView = LayoutInflater.from(view.context)
            .inflate(R.layout.view_holder_category_horizontal, view, false)
        // Id reported when a required child view is missing
        var missingId = R.id.cvCategory
        val cvCategory = ViewBindings.findChildViewById(itemView, R.id.cvCategory) as MaterialCardView?
        if (cvCategory != null) {
            missingId = R.id.ivCategory
            val ivCategory = ViewBindings.findChildViewById(itemView, R.id.ivCategory) as AppCompatImageView?
            if (ivCategory != null) {
                missingId = R.id.tvCategoryName
                val tvCategoryName = ViewBindings.findChildViewById(itemView, R.id.tvCategoryName) as AppCompatTextView?
                if (tvCategoryName != null) {
                    // layoutParams is non-null here because the view was inflated with the
                    // RecyclerView as parent and attachToRoot false, which assigns params from
                    // that parent.
                    val root = itemView as ConstraintLayout
                    binding = CategoryHorizontalItemBinding(root, cvCategory, ivCategory, tvCategoryName)
                    // widthPixels is read at holder creation, so holders made before a rotation
                    // keep the width computed for the old orientation.
                    displayMetrics = root.context.resources.displayMetrics
                    // Each item takes a fifth of the screen width
                    root.layoutParams.width = displayMetrics.widthPixels / 5
                    // Integer division truncates: a 1080-pixel-wide screen gives 216 per item, and
                    // a 1081-pixel one still gives 216.
                    root.requestLayout()
                    return HorizontalCategoryViewHolder(binding, delegate)
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + itemView.resources.getResourceName(missingId)
        )
    }
}
