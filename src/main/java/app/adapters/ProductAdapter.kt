package app.adapters

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.adapters2.AddProductViewHolder
import app.binding.ProductCreateLiveItemBinding
import app.delegates.ProductPresenter
import com.mm.expolive.models.AddProductLiveSaleVO

/**
 * Products a seller can add to a live sale; holders report picks and count changes to delegate.
 */
class ProductAdapter(private val delegate: ProductPresenter) :
    BaseListAdapter<AddProductViewHolder, AddProductLiveSaleVO>() {

    override fun onCreateViewHolder(view: RecyclerView, viewType: Int): AddProductViewHolder =
        AddProductViewHolder(
            ProductCreateLiveItemBinding.inflate(LayoutInflater.from(view.context), view),
            delegate
        )
}
