/*
 * Feeds paged LiveSaleVO items into a RecyclerView. Each row is inflated from the explore-live
 * layout, and its image and text views are wrapped in an ExploreLiveBinding. A LiveSaleViewHolder2
 * binds the item and takes the LiveEventClickDelegate. LiveSaleDiffCallback matches items by id
 * for paging updates.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import app.adapters2.LiveSaleViewHolder2
import app.binding.ExploreLiveBinding
import app.delegates.LiveEventClickDelegate
import com.google.android.material.card.MaterialCardView
import com.mm.expolive.R
import com.mm.expolive.models.LiveSaleVO
import androidx.paging.PagingDataAdapter

class ExploreLiveAdapter (private val delegate: LiveEventClickDelegate) : PagingDataAdapter<LiveSaleVO,
        RecyclerView.ViewHolder>(LiveSaleDiffCallback) {

    var exploreBinding: ExploreLiveBinding? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Null items are not-yet-loaded placeholders and are skipped.
        getItem(position)?.let { (holder as LiveSaleViewHolder2).bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val root = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_holder_explore_live, parent, false)
        // Looks up a required child view, remembering its id for the error message
        var missingId = 0
        fun find(id: Int): View? {
            missingId = id
            return ViewBindings.findChildViewById(root, id)
        }
        run {
            val ivLiveEvent = find(R.id.ivLiveEvent) as AppCompatImageView? ?: return@run
            val tvName = find(R.id.tvName) as AppCompatTextView? ?: return@run
            // tvStatus must exist in the layout or creation fails, yet it is not passed into
            // ExploreLiveBinding.
            if (find(R.id.tvStatus) as AppCompatTextView? == null) return@run
            val tvTime = find(R.id.tvTime) as AppCompatTextView? ?: return@run
            exploreBinding = ExploreLiveBinding(root as MaterialCardView, ivLiveEvent, tvName, tvTime)
            return LiveSaleViewHolder2(this.exploreBinding!!, this.delegate)
        }
        // Thrown when any lookup above returned null; the message names the first absent id, for
        // example tvName if only the image was found.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    object LiveSaleDiffCallback : DiffUtil.ItemCallback<LiveSaleVO>() {

        override fun areContentsTheSame(oldItem: LiveSaleVO,  newItem: LiveSaleVO): Boolean {
            return oldItem == newItem
        }

        /**
         * The same id means the same live sale, so RecyclerView keeps the row and rebinds only
         * when areContentsTheSame finds a difference under equals.
         */
        override fun areItemsTheSame(oldItem: LiveSaleVO, newItem: LiveSaleVO): Boolean {
            return oldItem.id == newItem.id
        }
    }
}
