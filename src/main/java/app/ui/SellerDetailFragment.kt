/*
 * Shows a supplier's products in a paged two-column grid. The user can open a product or add it to
 * the cart. The view model belongs to the host activity, so its state is shared with other
 * fragments in the same activity. The product fetch starts in onCreateView, and the user fetch and
 * LiveData observers are set up in onViewCreated. The add-to-cart result returns through
 * handleAddToCartResponse, which relies on the item stored in addToCart.
 */
package app.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import app.adapters.NetworkStateAdapter
import app.adapters.ProductsAdapter
import app.binding.ProductsFragmentBinding
import app.coroutines.SellerDetailSupplierProductCoroutine
import app.coroutines.SellerDetailUserCoroutine
import app.delegates.ItemDelegate
import app.dialog.ConfirmationDialog
import app.listeners.BaseActivity
import app.listeners.CartResultObserver
import com.mm.expolive.activities.ProductDetailActivity
import com.mm.expolive.models.ItemVO
import com.mm.expolive.models.UserVO
import com.mm.expolive.network.requests.AddToCartRequest
import com.mm.expolive.network.responses.AddToCartResponse
import com.mm.expolive.viewmodels.SellerDetailViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SellerDetailFragment : ComponentFragmentBase2(), ItemDelegate {

    private val viewModelProvider: SellerDetailViewModel by activityViewModels()

    fun getViewModel() = viewModelProvider

    companion object {
        const val NO_FLAGS = 0
    }

    /**
     * If there are no arguments, the id defaults to 0.
     */
    private val supplierId: Long by lazy { arguments?.getLong("supplierId") ?: 0L }
    private var binding: ProductsFragmentBinding? = null
    lateinit var mAdapter: ProductsAdapter
    /**
     * Must be set before addToCart runs; otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userVO: UserVO
    /**
     * This is remembered so that a "1010" response can offer to retry with the same item.
     */
    private var selectedItem: ItemVO? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mAdapter = ProductsAdapter(isBuyer = false, delegate = this, isForSeller = true)

        binding!!.run {
            list.layoutManager = GridLayoutManager(root.context, 2)
            list.adapter = mAdapter
            // The enter transition waits until the list is about to draw. The listener returns
            // true so that drawing goes ahead.
            postponeEnterTransition()
            list.viewTreeObserver.addOnPreDrawListener {
                startPostponedEnterTransition()
                true
            }
            // This replaces the adapter assigned above with one that wraps the products in
            // load-state header and footer rows.
            list.adapter = mAdapter.withLoadStateHeaderAndFooter(
                header = NetworkStateAdapter(mAdapter),
                footer = NetworkStateAdapter(mAdapter)
            )
            val model = getViewModel()
            viewLifecycleOwner.lifecycleScope.launch {
                // collectLatest cancels any unfinished submitData when newer paging data arrives.
                // Collection stops with the view's lifecycle.
                model.pagedItems.collectLatest { mAdapter.submitData(it) }
            }
        }
        val model = getViewModel()
        model.viewModelScope.launch { SellerDetailUserCoroutine(model)() }
        // Observers are bound to the view lifecycle, so they are removed when the view is
        // destroyed.
        getViewModel().userProfileLiveData.observe(viewLifecycleOwner, FragmentObserver(this, 1))
        getViewModel().addToCartResultLiveData.observe(viewLifecycleOwner, CartResultObserver(2, this))
    }

    /**
     * A null response is ignored. Field errors come first. Code "1010" with a remembered item
     * opens a confirmation dialog. Anything else shows the message.
     */
    fun handleAddToCartResponse(response: AddToCartResponse?) {
        response?.run {
            if (isResponseSuccess()) {
                showToast(message = message)
            } else {
                if (errors.isNotEmpty()) {
                    showToast(message = errors[0].errorMessage)
                } else if (code == "1010") {
                    // Ask before replacing the cart content with the selected item
                    selectedItem?.let { selected ->
                        ConfirmationDialog(message, AddToCartAction(this@SellerDetailFragment, selected)).show(childFragmentManager, "remove_cart")
                    }
                } else {
                    showToast(message = message)
                }
            }
        }
    }

    override fun setupViews() { /* no-op */ }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProductsFragmentBinding.inflate( inflater, container,  false)
        val model = getViewModel()
        val id = supplierId
        // The fetch is tied to the activity-scoped view model, so it is not cancelled when this
        // view is destroyed.
        model.viewModelScope.launch { SellerDetailSupplierProductCoroutine(model, id)() }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, binding!! calls until the next onCreateView would throw.
        binding = null
    }

    override fun onItemClick(item: ItemVO) {
        val productId = item.productId
        val itemId = item.id
        val unitPrice = item.price
        // ProductDetailActivity receives the product id, item id and unit price as extras.
        startActivity(
            Intent(
                requireContext(),
                ProductDetailActivity::class.java
            ).putExtra("productId", productId)
                .putExtra("itemId", itemId)
                .putExtra("unitPrice", unitPrice)
        )
    }

    override fun onItemFavoriteClick(item: ItemVO) { /* no-op */ }

    override fun addToCart(item: ItemVO) {
        // The item is stored before the request so that handleAddToCartResponse can refer to it.
        selectedItem = item
        getViewModel().addToCart(AddToCartRequest(item.id, item.price, "1", 0), userVO.sessionId, userVO.customerId)
    }

    override fun onVisibilityChange(item: ItemVO) { /* no-op */ }

    override fun deleteItem(item: ItemVO) { /* no-op */ }
}
