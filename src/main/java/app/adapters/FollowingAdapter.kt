/*
 * Builds supplier cards for a BaseListAdapter list. Each holder is inflated from the following
 * layout, its four required child views are checked, and the card is resized to a third of the
 * screen width. The card is then passed, together with the SupplierDelegate, to a
 * SupplierViewHolder. The same delegate goes to every holder, and displayMetrics is refreshed from
 * the card's resources on each creation.
 */
package app.adapters

import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.recyclerview.widget.RecyclerView
import app.adapters2.SupplierViewHolder
import app.binding.SupplierBinding as AddressListHost
import app.delegates.SupplierDelegate
import com.google.android.material.card.MaterialCardView
import com.mm.expolive.R
import com.mm.expolive.models.SupplierVO

class FollowingAdapter(
    private val delegate : SupplierDelegate
) : BaseListAdapter<SupplierViewHolder, SupplierVO>() {

    /**
     * Nullable instead of lateinit; it is assigned just before the !! read in the return, so it is
     * non-null there, and each creation replaces it.
     */
    private var binding: AddressListHost? = null
    /**
     * Public and mutable; it starts as an empty DisplayMetrics and is replaced with the device's
     * metrics when the first holder is created.
     */
    var displayMetrics = DisplayMetrics()

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): SupplierViewHolder {
        val root = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_holder_following, parent, false)
        // id reported when a required child view is missing
        var missingId = R.id.ivPopular
        // Checks run in the order ivPopular, tvName, tvVerified, tvWatch, with missingId tracking
        // the view currently being checked for the error message.
        val ivPopular = ViewBindings.findChildViewById(root, R.id.ivPopular) as ImageView?
        if (ivPopular != null) {
            missingId = R.id.tvName
            val tvName = ViewBindings.findChildViewById(root, R.id.tvName) as TextView?
            if (tvName != null) {
                missingId = R.id.tvVerified
                val tvVerified = ViewBindings.findChildViewById(root, R.id.tvVerified) as TextView?
                if (tvVerified != null) {
                    missingId = R.id.tvWatch
                    val tvWatch = ViewBindings.findChildViewById(root, R.id.tvWatch) as TextView?
                    if (tvWatch != null) {
                        val card = root as MaterialCardView
                        binding = AddressListHost(card, ivPopular, tvName, tvVerified, tvWatch)
                        card.run {
                            // Read from the card's own context, so the width reflects the
                            // resources of the current configuration.
                            displayMetrics = context.resources.displayMetrics
                            // each item takes a third of the screen width
                            layoutParams.width = displayMetrics.widthPixels / 3
                            // Example: a 1080-pixel-wide screen gives 360-pixel cards, and integer
                            // division drops the remainder, so 1081 also gives 360; requestLayout
                            // makes the changed width take effect.
                            requestLayout()
                        }
                        return SupplierViewHolder(binding!!, delegate)
                    }
                }
            }
        }
        // Only reached when one of the four lookups returned null.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

}
