/*
 * Shows a two-column grid of products decoded from a JSON list in the fragment arguments, and
 * opens the product editor for a tapped item. The list is read once in onViewCreated, and the
 * other ItemDelegate callbacks do nothing.
 */
package app.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mm.expolive.activities.CreateProductActivity
import com.mm.expolive.models.ItemVO
import app.adapters.ItemListAdapter
import app.binding.ProductsFragmentBinding
import app.delegates.ItemDelegate

class ProductPickerFragment : BaseFragment(), ItemDelegate {

    private var binding: ProductsFragmentBinding? = null

    private var adapter: ItemListAdapter? = null

    /**
     * Empty unless the arguments carry a non-empty "productListJson"; also the source of positions
     * in onItemClick.
     */
    private var products: MutableList<ItemVO> = mutableListOf()

    private var productListJson: String? = null

    companion object {
        internal const val INITIAL_POSITION: Int = 0
    }

    override fun setupViews() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ProductsFragmentBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is only valid between onCreateView and onDestroyView; onViewCreated unwraps
        // it with !!.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        productListJson = arguments?.getString("productListJson")
        if (productListJson?.isNotEmpty() == true) {
            // Gson decodes into MutableList<ItemVO> through the anonymous TypeToken, which keeps
            // the generic element type at runtime.
            products = Gson().fromJson(
                productListJson, object : TypeToken<MutableList<ItemVO>>() {}.type
            )
        }

        adapter = ItemListAdapter(this@ProductPickerFragment)
        val layoutManager = GridLayoutManager(binding!!.root.context, 2)
        binding!!.list.let {
            it.layoutManager = layoutManager
            it.adapter = adapter
        }
        adapter!!.setItems(products)
    }


    override fun addToCart(item: ItemVO) {
    }

    override fun onVisibilityChange(item: ItemVO) {

    }

    override fun deleteItem(item: ItemVO) {

    }

    fun onItemLongClick(item: ItemVO) {

    }

    override fun onItemClick(item: ItemVO) {
        // indexOf compares with equals, so the position is -1 when the tapped item has no equal in
        // products.
        val itemPosition = products.indexOf(item)
        Intent(requireContext(), CreateProductActivity::class.java).putExtra(
            "itemId", item.id
        ).putExtra("position", itemPosition)
            .putExtra("categoryId", item.categoryId).let {
                startActivity(it)
            }
    }

}
