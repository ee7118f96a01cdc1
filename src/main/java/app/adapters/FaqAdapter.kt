/*
 * Creates FAQ row holders for a BaseListAdapter. It inflates the FAQ layout, checks that the arrow
 * icon, description and title views exist, and wraps them with the card root into a binding for
 * FaqViewHolder. No bind method is overridden here, so binding items to rows is inherited from
 * BaseListAdapter.
 */
package app.adapters

import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import androidx.recyclerview.widget.RecyclerView
import app.adapters2.FaqViewHolder
import app.binding.FaqBinding as ContextListenerFactory
import com.google.android.material.card.MaterialCardView
import com.mm.expolive.R
import com.mm.expolive.models.FAQsVO

class FaqAdapter : BaseListAdapter<FaqViewHolder, FAQsVO>() {

    /**
     * Replaced for each created holder; only the newest binding stays in this field.
     */
    private lateinit var binding: ContextListenerFactory

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): FaqViewHolder {
        val root = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_holder_faqs, parent, false)
        // id reported when a required child view is missing
        var missingId = R.id.ivArrow
        // Lookups run in the order ivArrow, tvDescription, tvTitle, and missingId moves ahead
        // before each one, so the exception names the first view not found.
        val ivArrow = ViewBindings.findChildViewById(root, R.id.ivArrow) as AppCompatImageView?
        if (ivArrow != null) {
            missingId = R.id.tvDescription
            val tvDescription = ViewBindings.findChildViewById(root, R.id.tvDescription) as AppCompatTextView?
            if (tvDescription != null) {
                missingId = R.id.tvTitle
                val tvTitle = ViewBindings.findChildViewById(root, R.id.tvTitle) as AppCompatTextView?
                if (tvTitle != null) {
                    // The layout's root must be a MaterialCardView; any other root type makes this
                    // cast throw.
                    val card = root as MaterialCardView
                    binding = ContextListenerFactory(card, ivArrow, tvDescription, tvTitle)
                    return FaqViewHolder(binding)
                }
            }
        }
        // Reached only after a failed lookup; for example, if only the title is missing, the
        // message ends with the resource name of tvTitle.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }
}
