/*
 * Creates background-filter rows. Each holder inflates its own layout, binds three required
 * children by hand into a BackgroundFilterBinding, and becomes a BackgroundViewHolder tied to the
 * delegate. Storing, counting and binding items come from BaseListAdapter.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.adapters2.BackgroundViewHolder
import app.binding.BackgroundFilterBinding
import app.delegates.BackgroundFilterDelegate
import com.mm.expolive.R
import com.mm.expolive.models.BackgroundFilterVO

class BackgroundFilterAdapter(private val delegate: BackgroundFilterDelegate) :
    BaseListAdapter<BackgroundViewHolder, BackgroundFilterVO>() {

    /**
     * Overwritten on each holder creation, so it refers only to the newest holder's binding.
     */
    private var binding: BackgroundFilterBinding? = null

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_holder_background_filter, parent, false)
        // The lookups run ivBackgroundImage, then ivPlus, then rlBackgroundFilter. missingId names
        // the one being tried, so the first absent view is the one reported.
        var missingId = R.id.ivBackgroundImage
        val ivBackgroundImage = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivBackgroundImage)
        if (ivBackgroundImage != null) {
            missingId = R.id.ivPlus
            val ivPlus = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivPlus)
            if (ivPlus != null) {
                missingId = R.id.rlBackgroundFilter
                val rlBackgroundFilter = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rlBackgroundFilter)
                if (rlBackgroundFilter != null) {
                    // The layout root must be a ConstraintLayout for this cast to succeed.
                    binding = BackgroundFilterBinding(view as ConstraintLayout, ivBackgroundImage, ivPlus,
                        rlBackgroundFilter)
                    return BackgroundViewHolder(binding!!, delegate)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
