/*
 * Creates search-result holders. It inflates the home search layout, requires the profile image
 * and name views, and wraps them with the ConstraintLayout root into a binding. That binding goes,
 * with the SellerClickListener, to SearchResultViewHolder. Only holder creation is defined here.
 */
package app.adapters

import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.recyclerview.widget.RecyclerView
import app.adapters2.SearchResultViewHolder
import app.binding.SearchResultBinding as ProductLiveSalesRepository
import app.delegates.SellerClickListener
import com.mm.expolive.R
import com.mm.expolive.models.HomeSearchVO

class HomeSearchAdapter(
    private val delegate: SellerClickListener
) : BaseListAdapter<SearchResultViewHolder, HomeSearchVO>() {

    /**
     * Replaced on every creation; each holder keeps the reference it was given.
     */
    private lateinit var binding: ProductLiveSalesRepository

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): SearchResultViewHolder {
        val root = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_holder_home_search, parent, false)
        // id reported when a required child view is missing
        var missingId = R.id.ivProfile
        // The profile image is checked first, then the name, and missingId follows along so the
        // error names the first one missing.
        val ivProfile = ViewBindings.findChildViewById(root, R.id.ivProfile) as ImageView?
        if (ivProfile != null) {
            missingId = R.id.tvName
            val tvName = ViewBindings.findChildViewById(root, R.id.tvName) as AppCompatTextView?
            if (tvName != null) {
                // The root must be a ConstraintLayout here, not a card as in most other adapters
                // in this package, or the cast throws.
                val layout = root as ConstraintLayout
                binding = ProductLiveSalesRepository(layout, ivProfile, tvName)
                return SearchResultViewHolder(binding, delegate)
            }
        }
        // For example, if ivProfile exists but tvName does not, missingId was last set to tvName
        // and the message names it.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

}
