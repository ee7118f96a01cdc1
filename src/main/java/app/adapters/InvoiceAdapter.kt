/*
 * Binds paged InvoiceVO items to InvoiceViewHolder rows, and each holder gets the same delegate.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import app.adapters2.InvoiceViewHolder
import app.binding.InvoiceBinding
import app.delegates.InvoiceDelegate
import com.mm.expolive.models.InvoiceVO

/**
 * Paged invoices of a seller's sales; holders report detail and cancel taps to delegate.
 */
class InvoiceAdapter(private val delegate: InvoiceDelegate) :
    PagingDataAdapter<InvoiceVO, InvoiceViewHolder>(InvoiceDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceViewHolder =
        InvoiceViewHolder(InvoiceBinding.inflate(LayoutInflater.from(parent.context), parent, false), delegate)

    override fun onBindViewHolder(holder: InvoiceViewHolder, position: Int) {
        // getItem returns null for placeholders of pages not yet loaded, and those rows are left
        // unbound.
        getItem(position)?.let { holder.bind(it) }
    }

    object InvoiceDiffCallback : DiffUtil.ItemCallback<InvoiceVO>() {
        /**
         * Two invoices count as the same row when their ids match, so an edited invoice is updated
         * in place instead of being removed and added again.
         */
        override fun areItemsTheSame(oldItem: InvoiceVO, newItem: InvoiceVO): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: InvoiceVO, newItem: InvoiceVO): Boolean =
            oldItem == newItem
    }
}
