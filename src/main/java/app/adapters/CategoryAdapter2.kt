/*
 * Builds the row holders for a category list on top of BaseListAdapter. onCreateViewHolder
 * inflates the category row and checks its three required children in order: the card, the image,
 * then the name. When all three exist, they go into a CategoryItemBinding that CategoryViewHolder
 * receives along with the click delegate. Otherwise a NullPointerException names the first missing
 * child.
 */
package app.adapters

import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.recyclerview.widget.RecyclerView
import app.adapters2.CategoryViewHolder
import app.binding.CategoryItemBinding
import app.delegates.CategoryClickDelegate
import com.google.android.material.card.MaterialCardView
import com.mm.expolive.R
import com.mm.expolive.models.CategoryVO

class CategoryAdapter2(private val delegate: CategoryClickDelegate) :
    BaseListAdapter<CategoryViewHolder, CategoryVO>() {

    /**
     * Holds only the binding of the most recently created holder; earlier holders keep their own.
     */
    private lateinit var binding: CategoryItemBinding

    override fun onCreateViewHolder(view: RecyclerView, viewType: Int): CategoryViewHolder {
        val itemView = LayoutInflater.from(view.context)
            .inflate(R.layout.view_holder_category, view, false)
        // Id reported when a required child view is missing
        var missingId = R.id.cvCategory
        val cvCategory = ViewBindings.findChildViewById(itemView, R.id.cvCategory) as MaterialCardView?
        if (cvCategory != null) {
            // Each missingId assignment runs just before its lookup. For example, if cvCategory
            // exists but ivCategory does not, the message names ivCategory.
            missingId = R.id.ivCategory
            val ivCategory = ViewBindings.findChildViewById(itemView, R.id.ivCategory) as AppCompatImageView?
            if (ivCategory != null) {
                missingId = R.id.tvCategoryName
                // The cast must match the layout's view type; a view with this id but of another
                // class fails with ClassCastException.
                val tvCategoryName = ViewBindings.findChildViewById(itemView, R.id.tvCategoryName) as AppCompatTextView?
                if (tvCategoryName != null) {
                    // The root cast assumes the inflated layout's top view is a ConstraintLayout.
                    binding = CategoryItemBinding(
                        itemView as ConstraintLayout,
                        cvCategory,
                        ivCategory,
                        tvCategoryName
                    )
                    return CategoryViewHolder(binding, delegate)
                }
            }
        }
        // Only reached when one of the nested lookups returned null.
        throw NullPointerException(
            "Missing required view with ID: " + itemView.resources.getResourceName(missingId)
        )
    }
}
