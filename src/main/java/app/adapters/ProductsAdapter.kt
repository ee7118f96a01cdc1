package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapters2.ItemViewHolder2
import app.binding.ProductItemBinding
import app.delegates.ItemDelegate
import com.mm.expolive.models.ItemVO

/**
 * Paged product grid. Rows for a buyer or on a seller's public page carry the cart button; the
 * seller's own list (neither) carries the show/hide and delete buttons instead.
 */
class ProductsAdapter(
    private val isBuyer: Boolean,
    private val delegate: ItemDelegate,
    private val isForSeller: Boolean
) : PagingDataAdapter<ItemVO, ItemViewHolder2>(ItemDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder2 {
        val binding = ProductItemBinding.inflate(LayoutInflater.from(parent.context), parent as RecyclerView)
        return ItemViewHolder2(binding, !isBuyer && !isForSeller, delegate, isBuyer || isForSeller)
    }

    override fun onBindViewHolder(holder: ItemViewHolder2, position: Int) {
        // Placeholders of pages not loaded yet are not bound.
        getItem(position)?.let { holder.bind(it) }
    }

    object ItemDiffCallback : DiffUtil.ItemCallback<ItemVO>() {
        override fun areItemsTheSame(oldItem: ItemVO, newItem: ItemVO): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: ItemVO, newItem: ItemVO): Boolean =
            oldItem == newItem
    }
}
