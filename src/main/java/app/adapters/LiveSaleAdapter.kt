/*
 * Shows paged LiveSaleVO items through Paging's PagingDataAdapter. Incoming pages are diffed with
 * LiveSaleDiffCallback, which matches items by id and compares contents by equality.
 * onCreateViewHolder inflates the event row and checks seven required children in order. When all
 * are present, they go into an ItemLiveSaleBinding for LiveSaleViewHolder along with the click
 * delegate. onBindViewHolder passes each loaded item to the holder's bind.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapters2.LiveSaleViewHolder
import app.binding.ItemLiveSaleBinding
import app.delegates.LiveSaleClickDelegate
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.mm.expolive.R
import com.mm.expolive.models.LiveSaleVO

class LiveSaleAdapter(private val delegate: LiveSaleClickDelegate) :
    PagingDataAdapter<LiveSaleVO, LiveSaleViewHolder>(LiveSaleDiffCallback) {

    /**
     * Overwritten on each holder creation; only the newest holder's binding is kept here.
     */
    private lateinit var binding: ItemLiveSaleBinding

    override fun onBindViewHolder(holder: LiveSaleViewHolder, position: Int) {
        // getItem also tells the paging machinery which position is being accessed, which can
        // trigger loading of nearby pages.
        val item = getItem(position)
        // getItem returns null for placeholder positions; such a holder is not bound and keeps
        // whatever it showed before.
        if (item != null) {
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LiveSaleViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_holder_upcoming_event, parent, false)
        // Id reported when a required child view is missing
        var missingId = R.id.btnDelete
        // btnView is looked up as AppCompatImageButton while btnDelete and btnStartLive are
        // MaterialButton; each cast must match the class declared in the layout.
        val btnDelete = ViewBindings.findChildViewById(itemView, R.id.btnDelete) as MaterialButton?
        if (btnDelete != null) {
            missingId = R.id.btnStartLive
            val btnStartLive = ViewBindings.findChildViewById(itemView, R.id.btnStartLive) as MaterialButton?
            if (btnStartLive != null) {
                missingId = R.id.btnView
                val btnView = ViewBindings.findChildViewById(itemView, R.id.btnView) as AppCompatImageButton?
                if (btnView != null) {
                    missingId = R.id.tvEventDate
                    val tvEventDate = ViewBindings.findChildViewById(itemView, R.id.tvEventDate) as MaterialTextView?
                    if (tvEventDate != null) {
                        missingId = R.id.tvRemaining
                        val tvRemaining = ViewBindings.findChildViewById(itemView, R.id.tvRemaining) as AppCompatTextView?
                        if (tvRemaining != null) {
                            missingId = R.id.tvTime
                            val tvTime = ViewBindings.findChildViewById(itemView, R.id.tvTime) as AppCompatTextView?
                            if (tvTime != null) {
                                missingId = R.id.tvTitle
                                // tvTitle is the last lookup, so it is reported only when all six
                                // earlier children were found.
                                val tvTitle = ViewBindings.findChildViewById(itemView, R.id.tvTitle) as AppCompatTextView?
                                if (tvTitle != null) {
                                    // The root cast requires the layout's top view to be a
                                    // MaterialCardView.
                                    binding = ItemLiveSaleBinding(
                                        itemView as MaterialCardView,
                                        btnDelete,
                                        btnStartLive,
                                        btnView,
                                        tvEventDate,
                                        tvRemaining,
                                        tvTime,
                                        tvTitle
                                    )
                                    return LiveSaleViewHolder(binding, delegate)
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId names the first child, in lookup order, that findChildViewById did not find.
        throw NullPointerException(
            "Missing required view with ID: " + itemView.resources.getResourceName(missingId)
        )
    }

    /**
     * A single shared instance is passed to the PagingDataAdapter constructor.
     */
    object LiveSaleDiffCallback : DiffUtil.ItemCallback<LiveSaleVO>() {
        override fun areItemsTheSame(oldItem: LiveSaleVO, newItem: LiveSaleVO): Boolean {
            // Equal ids mark the same event, so a changed entry is treated as an update in place
            // rather than a removal plus an insertion.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: LiveSaleVO, newItem: LiveSaleVO): Boolean {
            // Relies on LiveSaleVO's equals. For example, the same id with a changed title counts
            // as the same item with changed contents, so that row is rebound.
            return oldItem == newItem
        }
    }
}
