/*
 * Creates selectable item rows by letting ProductCreateLiveItemBinding inflate its own layout into
 * the parent. It passes that binding and the ItemPresenter to SelectableItemViewHolder, and no
 * child-view checks are made in this class.
 */
package app.adapters

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.adapters2.SelectableItemViewHolder
import app.binding.ProductCreateLiveItemBinding
import app.delegates.ItemPresenter
import com.mm.expolive.models.ItemVO

class ItemListAdapter2(private val delegate: ItemPresenter) : BaseListAdapter<SelectableItemViewHolder, ItemVO>() {

    /**
     * Overwritten by every created holder, so it holds only the latest binding.
     */
    private lateinit var binding: ProductCreateLiveItemBinding

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): SelectableItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        binding = ProductCreateLiveItemBinding.inflate(inflater, parent)
        return SelectableItemViewHolder(binding, delegate)
    }
}
