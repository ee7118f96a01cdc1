/*
 * Creates product item rows by inflating a ProductItemBinding into the RecyclerView and wrapping
 * it in an ItemViewHolder. Both selection and editing flags are fixed to false. BaseListAdapter
 * supplies the items and the binding of each row.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapters2.ItemViewHolder
import app.adapters2.ItemViewHolder2
import app.binding.ProductItemBinding
import app.delegates.ItemDelegate
import com.mm.expolive.models.ItemVO

class ItemListAdapter(private val delegate: ItemDelegate) :
    BaseListAdapter<ItemViewHolder2, ItemVO>() {

    /**
     * Replaced on every holder creation.
     */
    private var binding: ProductItemBinding? = null

    private val isSelectable: Boolean = false
    private val isEditable: Boolean = false

    /**
     * This overrides the RecyclerView overload that BaseListAdapter's ViewGroup override forwards
     * to.
     */
    override fun onCreateViewHolder(parent: RecyclerView,
                                    viewType: Int): RecyclerView.ViewHolder {
        binding = ProductItemBinding.inflate(LayoutInflater.from(parent.context),
            parent)
        return ItemViewHolder(binding!!, isSelectable, delegate, isEditable)
    }
}
