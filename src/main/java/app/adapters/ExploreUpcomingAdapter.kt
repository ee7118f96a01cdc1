/*
 * Feeds paged live-sale items into a RecyclerView. Each row is inflated from the upcoming-event
 * layout, its required child views are looked up and wrapped into a binding, and that binding is
 * handed to a LiveSaleSummaryViewHolder. When a row is bound, the item at that position is taken
 * from the paging data and passed to the holder. The companion DiffCallback tells the paging
 * adapter which items are the same entry (same id) and whether their content changed (full
 * equality), so page updates rebind only rows that differ.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapters2.LiveSaleSummaryViewHolder
import app.binding.LiveSaleSummaryBinding as ProductDetailRepository
import androidx.paging.PagingDataAdapter
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.card.MaterialCardView
import com.mm.expolive.R
import com.mm.expolive.models.LiveSaleVO

class ExploreUpcomingAdapter : PagingDataAdapter<LiveSaleVO, LiveSaleSummaryViewHolder>(
    DiffCallback
) {

    /**
     * Reassigned on every onCreateViewHolder call, so it holds only the binding of the most
     * recently created holder; each holder gets its own reference when it is built.
     */
    private lateinit var binding: ProductDetailRepository

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveSaleSummaryViewHolder {
        val root = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_holder_explore_upcoming, parent, false)
        // id reported when a required child view is missing
        var missingId = R.id.flEstimatedDate
        // missingId is advanced before each lookup, so a failed check leaves it naming the first
        // absent view; flEstimatedDate is only checked for presence and is not passed to the
        // binding.
        if ((ViewBindings.findChildViewById(root, R.id.flEstimatedDate) as FlexboxLayout?) != null) {
            missingId = R.id.ivLiveEvent
            val ivLiveEvent = ViewBindings.findChildViewById(root, R.id.ivLiveEvent) as AppCompatImageView?
            if (ivLiveEvent != null) {
                missingId = R.id.tvEventDate
                val tvEventDate = ViewBindings.findChildViewById(root, R.id.tvEventDate) as AppCompatTextView?
                if (tvEventDate != null) {
                    missingId = R.id.tvEventTime
                    val tvEventTime = ViewBindings.findChildViewById(root, R.id.tvEventTime) as AppCompatTextView?
                    if (tvEventTime != null) {
                        missingId = R.id.tvName
                        val tvName = ViewBindings.findChildViewById(root, R.id.tvName) as AppCompatTextView?
                        if (tvName != null) {
                            missingId = R.id.tvUserName
                            val tvUserName = ViewBindings.findChildViewById(root, R.id.tvUserName) as AppCompatTextView?
                            if (tvUserName != null) {
                                // The root is cast, not searched, so the layout's top element must
                                // be a MaterialCardView or this throws ClassCastException.
                                val card = root as MaterialCardView
                                binding = ProductDetailRepository(card, ivLiveEvent, tvEventDate, tvEventTime, tvName, tvUserName)
                                return LiveSaleSummaryViewHolder(binding)
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if tvEventTime is absent,
        // missingId was last set to tvEventTime and the message carries that resource name.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: LiveSaleSummaryViewHolder, position: Int) {
        // getItem returns null for a position whose page is not loaded yet, as with placeholders;
        // such a row is left unbound and keeps whatever the holder showed before.
        getItem(position)?.let(holder::bind)
    }

    companion object DiffCallback : DiffUtil.ItemCallback<LiveSaleVO>() {

        /**
         * Uses LiveSaleVO's equals; when this is false for two items with the same id, the row is
         * rebound with the new object.
         */
        override fun areContentsTheSame(oldItem: LiveSaleVO, newItem: LiveSaleVO): Boolean {
            return oldItem == newItem
        }

        /**
         * Identity is the id alone, so two objects with equal ids count as one entry even if every
         * other field differs.
         */
        override fun areItemsTheSame(oldItem: LiveSaleVO, newItem: LiveSaleVO): Boolean {
            return oldItem.id == newItem.id
        }
    }
}
