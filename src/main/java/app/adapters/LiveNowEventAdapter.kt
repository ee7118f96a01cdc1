/*
 * Shows live-sale events from a Paging source. PagingDataAdapter loads LiveSaleVO pages and uses
 * LiveSaleDiffCallback to match old items with new ones. Each row is built by hand into a
 * LiveNowEventBinding and a LiveSaleEventViewHolder tied to the delegate. Binding is skipped for
 * positions whose item has not loaded yet.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.adapters2.LiveSaleEventViewHolder
import app.binding.LiveNowEventBinding
import app.delegates.LiveNowEventDelegate
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.mm.expolive.R
import com.mm.expolive.models.LiveSaleVO
import androidx.paging.PagingDataAdapter

class LiveNowEventAdapter(private val delegate: LiveNowEventDelegate) :
    PagingDataAdapter<LiveSaleVO, RecyclerView.ViewHolder>(LiveSaleDiffCallback) {

    /**
     * Replaced on every holder creation; each holder keeps its own binding.
     */
    private var binding: LiveNowEventBinding? = null

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_holder_live_now_event, parent, false)
        // Seven children are required. btnDelete and btnView are only checked for presence and are
        // not stored in the binding. missingId tracks the lookup in progress, so the exception
        // names the first child that is missing.
        var missingId = R.id.btnDelete
        if (ViewBindings.findChildViewById<MaterialButton>(view, R.id.btnDelete) != null) {
            missingId = R.id.btnStartLive
            val btnStartLive = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btnStartLive)
            if (btnStartLive != null) {
                missingId = R.id.btnView
                if (ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.btnView) != null) {
                    missingId = R.id.tvEventDate
                    val tvEventDate = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tvEventDate)
                    if (tvEventDate != null) {
                        missingId = R.id.tvRemaining
                        val tvRemaining = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvRemaining)
                        if (tvRemaining != null) {
                            missingId = R.id.tvTime
                            val tvTime = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvTime)
                            if (tvTime != null) {
                                missingId = R.id.tvTitle
                                val tvTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvTitle)
                                if (tvTitle != null) {
                                    // The root of view_holder_live_now_event must be a
                                    // MaterialCardView for this cast to succeed.
                                    binding = LiveNowEventBinding(view as MaterialCardView, btnStartLive,
                                        tvEventDate, tvRemaining, tvTime, tvTitle)
                                    return LiveSaleEventViewHolder(binding!!, delegate)
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as LiveSaleEventViewHolder
        // getItem returns null for a placeholder that has not loaded. In that case bind is
        // skipped, and the holder keeps whatever it showed before.
        getItem(position)?.let { holder.bind(it) }
    }

    object LiveSaleDiffCallback : DiffUtil.ItemCallback<LiveSaleVO>() {

        override fun areItemsTheSame(oldItem: LiveSaleVO, newItem: LiveSaleVO): Boolean {
            // Identity is the id alone, so an event edited under the same id is reported as a
            // change rather than as a removal followed by an insertion.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: LiveSaleVO, newItem: LiveSaleVO): Boolean {
            // Compares using LiveSaleVO's equals; a false result makes the row bind again.
            return oldItem == newItem
        }
    }
}
