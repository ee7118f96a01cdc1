/*
 * Shows a paged two-column grid of products and lets the user create, edit, delete, show or hide a
 * product and set an estimated delivery date. Paging data flows from the view model's pagedItems
 * into ProductsAdapter, which is wrapped with load-state rows before and after the products. User
 * actions launch request coroutines on the view model's scope. The results come back through four
 * LiveData streams observed in onCreate, whose handlers show the server message and reload the
 * list or the delivery labels. The product to delete is kept in a field between deleteItem and the
 * dialog's deleteProduct callback.
 */
package com.mm.expolive.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.adapters.NetworkStateAdapter
import app.adapters.ProductsAdapter
import app.binding.ActivityProductsBinding
import app.dialog.DeleteProductDialog
import app.dialog.EstimatedDateDialog
import listeners.DeleteDialogDelegate
import listeners.DeliveryDelegate
import app.delegates.ItemDelegate
import app.listeners.ProductInjectedActivity
import app.ui2.updateVisibility
import com.mm.expolive.R
import com.mm.expolive.models.ItemVO
import com.mm.expolive.network.requests.EstimateDeliveryRequest
import com.mm.expolive.network.requests.ItemListRequest
import com.mm.expolive.network.requests.ManageProductRequest
import com.mm.expolive.network.requests.ProductDeleteRequest
import com.mm.expolive.network.responses.ItemListResponse
import com.mm.expolive.network.responses.SuccessResponse
import com.mm.expolive.viewmodels.ProductViewModel
import kotlinx.coroutines.flow.collectLatest
import androidx.lifecycle.viewModelScope
import app.coroutines.EstimateDataCoroutine
import app.coroutines.EstimateDeliveryFetch
import app.coroutines.ItemListCoroutine
import app.coroutines.ManageProductCoroutine
import app.coroutines.ProductDeleteCoroutine
import kotlinx.coroutines.launch

class ProductActivity : ProductInjectedActivity(), DeliveryDelegate, DeleteDialogDelegate,
    ItemDelegate {
    val viewModel: ProductViewModel by viewModels()
    /**
     * Both the create button and openEditor use this launcher. Only a RESULT_OK return refreshes
     * the paged list, so closing the editor any other way leaves the grid as it was.
     */
    @JvmField
    val createLaunchProduct =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                mAdapter.refresh()
            }
        }
    private lateinit var binding: ActivityProductsBinding
    /**
     * Built in setupViews from the value estimatedDelivery has at that moment. Strings are
     * immutable, so a later reassignment of the field does not reach this dialog instance.
     */
    @JvmField
    var deliveryHelper: EstimatedDateDialog? = null
    var productId: Long = NO_ID.toLong()
    @JvmField
    var estimatedDelivery = ""
    /**
     * lateinit: setupViews creates it, and onCreate reads it after super.onCreate, so it must be
     * set by then or the access throws UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: ProductsAdapter

    override fun getAppBarTitle() = getString(R.string.lbl_products)

    override fun setupViews() {
        // The activity passes itself as delegate, so the adapter's item callbacks land in the
        // overrides further down.
        mAdapter = ProductsAdapter(isBuyer = false, delegate = this, isForSeller = false)
        deliveryHelper = EstimatedDateDialog(this, estimatedDelivery)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The second argument is the span count, which gives two products per row.
        val layoutManager = GridLayoutManager(binding.root.context, 2)
        binding.rvProduct.apply {
            this.layoutManager = layoutManager
            adapter = mAdapter
            setHasFixedSize(true)
        }
        binding.rvProduct.apply {
            // The enter transition waits until the list is about to draw. Returning true lets that
            // frame draw instead of cancelling it.
            postponeEnterTransition()
            viewTreeObserver.addOnPreDrawListener {
                startPostponedEnterTransition()
                true
            }
        }

        // This replaces the plain adapter set just above with the ConcatAdapter that Paging
        // returns. It places a NetworkStateAdapter row before and after the products that follows
        // the current load state.
        binding.rvProduct.adapter =
            mAdapter.withLoadStateHeaderAndFooter(
                NetworkStateAdapter(mAdapter),
                NetworkStateAdapter(mAdapter)
            )
        // collectLatest cancels an unfinished submitData when pagedItems emits new PagingData. If
        // pagedItems is null, the safe call skips collection entirely.
        launchOnLifecycleScope {
            viewModel.pagedItems?.collectLatest {
                mAdapter.submitData(it)
            }
        }
        launchOnLifecycleScope {
            mAdapter.loadStateFlow.collectLatest { }
        }
        // Both buttons open the same dialog under the same tag. onItemListResponse makes only one
        // of them visible, depending on whether a date is set.
        binding.btnSetDate.setOnClickListener {
            deliveryHelper?.show(supportFragmentManager, "deliveryHelper")
        }

        binding.btnEdit.setOnClickListener {
            deliveryHelper?.show(supportFragmentManager, "deliveryHelper")
        }
        binding.btnCreate.setOnClickListener {
            createLaunchProduct.launch(Intent(this, CreateProductActivity::class.java))
        }

        // Each observer unwraps the payload. A null wrapper becomes a null payload, and every
        // handler below then does nothing.
        viewModel.secondSuccessResultLiveData.observe(this) {
            onUpdateResponse(it?.data)
        }
        viewModel.thirdSuccessResultLiveData.observe(this) {
            onDeleteResponse(it?.data)
        }
        viewModel.itemListResultLiveData.observe(this) {
            onItemListResponse(it?.data)
        }
        viewModel.firstSuccessResultLiveData.observe(this) {
            onProductSaved(it?.data)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    fun onItemListResponse(response: ItemListResponse?) {
        if (response != null) {
            if (response.isResponseSuccess()) {
                // A null estimatedDelivery leaves the labels untouched. An empty string shows only
                // btnSetDate, and a non-empty one shows the date, its label and btnEdit instead.
                // The user is known by now, so the pager exists: the list starts collecting it.
                apiCallAndInitAdapter()
                response.data?.estimatedDelivery?.let {
                    estimatedDelivery = it
                    binding.apply {
                        lblEstimatedDate.updateVisibility(estimatedDelivery.isNotEmpty())
                        tvEstimatedDate.text = estimatedDelivery
                        tvEstimatedDate.updateVisibility(estimatedDelivery.isNotEmpty())
                        btnEdit.updateVisibility(estimatedDelivery.isNotEmpty())
                        btnSetDate.updateVisibility(estimatedDelivery.isEmpty())
                    }
                }
            } else {
                // When the server lists errors, only the first one's message is shown. Otherwise
                // the response's general message is used. The other three handlers report failures
                // the same way.
                if (response.errors.isNotEmpty()) {
                    this@ProductActivity.showToast(response.errors[0].errorMessage)
                } else this@ProductActivity.showToast(response.message)
            }
        }
    }

    /**
     * Repeats the collection that onCreate starts, so after a list reload the adapter receives
     * pagedItems again.
     */
    fun apiCallAndInitAdapter() {
        launchOnLifecycleScope {
            viewModel.pagedItems?.collectLatest {
                mAdapter.submitData(it)
            }
        }
        launchOnLifecycleScope {
            mAdapter.loadStateFlow.collectLatest { }
        }
    }

    fun onProductSaved(response: SuccessResponse?) {
        if (response != null) {
            if (response.isResponseSuccess()) {
                this@ProductActivity.showToast(response.message)
                // After a successful save, this view-model call runs with an ItemListRequest of
                // page 1 and -1L as its second argument.
                viewModel.EstimateDataCoroutine(ItemListRequest(1, -1L))
            } else {
                if (response.errors.isNotEmpty()) {
                    this@ProductActivity.showToast(response.errors[0].errorMessage)
                } else this@ProductActivity.showToast(response.message)
            }
        }
    }

    fun onDeleteResponse(response: SuccessResponse?) {
        if (response != null) {
            if (response.isResponseSuccess()) {
                this@ProductActivity.showToast(response.message)
                // The item list is loaded again; apiCallAndInitAdapter() then collects pagedItems.
                viewModel.ItemListCoroutine()
                apiCallAndInitAdapter()
            } else {
                if (response.errors.isNotEmpty()) {
                    this@ProductActivity.showToast(response.errors[0].errorMessage)
                } else this@ProductActivity.showToast(response.message)
            }
        }
    }

    /**
     * Follows the same success path as onDeleteResponse: show the message, reload the item list,
     * then collect pagedItems again.
     */
    fun onUpdateResponse(response: SuccessResponse?) {
        if (response != null) {
            if (response.isResponseSuccess()) {
                this@ProductActivity.showToast(response.message)
                viewModel.ItemListCoroutine()
                apiCallAndInitAdapter()
            } else {
                if (response.errors.isNotEmpty()) {
                    this@ProductActivity.showToast(response.errors[0].errorMessage)
                } else this@ProductActivity.showToast(response.message)
            }
        }
    }

    companion object {
        /**
         * Stored as an Int and widened with toLong() for productId.
         */
        const val NO_ID = 0
    }

    /**
     * Opens the same editor as btnCreate, but passes the item's id, its list position and its
     * categoryId as extras under those key names. A RESULT_OK return refreshes the grid through
     * createLaunchProduct.
     */
    fun openEditor(item: ItemVO, position: Int) {
        createLaunchProduct.launch(
            Intent(this, CreateProductActivity::class.java).putExtra(
                "itemId",
                item.id
            ).putExtra("position", position).putExtra("categoryId", item.categoryId)
        )
    }

    override fun onItemClick(item: ItemVO) {
        //Not Used
    }

    override fun addToCart(item: ItemVO) {
        // A seller's own list shows no cart button
    }

    override fun deleteItem(item: ItemVO) {
        // Kept in a field because the dialog's deleteProduct() callback carries no item, so
        // deleteItem must run first. Until then it holds NO_ID. This uses item.productId, while
        // enable and disable send item.id.
        productId = item.productId
        DeleteProductDialog(this).show(supportFragmentManager, "productDelete")
    }

    /**
     * Runs on viewModelScope rather than the activity's scope, so the request outlives the
     * activity and is cancelled only when the view model is cleared.
     */
    override fun estimateDelivery(estimatedDate: String) {
        viewModel.viewModelScope.launch { EstimateDeliveryFetch().invoke(viewModel, EstimateDeliveryRequest(estimatedDate)) }
    }

    override fun deleteProduct() {
        // productId is read inside the launched coroutine. It therefore holds the value set by the
        // latest deleteItem call before the user confirmed.
        viewModel.viewModelScope.launch { ProductDeleteCoroutine(viewModel, ProductDeleteRequest(productId))() }
    }

    override fun onVisibilityChange(product: ItemVO) {
        // The row's show and hide buttons both call this: a hidden product (isVisible 0) is shown
        // with 1, a shown one is hidden through disableProduct with 0.
        if (product.isVisible != 0) return disableProduct(product)
        viewModel.viewModelScope.launch { ManageProductCoroutine(viewModel, ManageProductRequest(product.id, 1))() }
    }

    /**
     * Sends ManageProductRequest(product.id, 0) on the view model's scope. It is public, so it can
     * also be called directly and not only through onVisibilityChange.
     */
    fun disableProduct(product: ItemVO) {
        viewModel.viewModelScope.launch { ManageProductCoroutine(viewModel, ManageProductRequest(product.id, 0))() }
    }

}
