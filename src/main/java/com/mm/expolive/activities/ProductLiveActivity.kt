/*
 * Lists the products of one live sale in a two-column grid and lets each be switched in or out of
 * the live sales event. The sale comes from the static liveSalesId. onResume sends it in a fetch
 * each time the screen returns, and the create button passes it on to AddProductLiveSaleActivity.
 * Fetch results replace both products and the adapter contents. A toggle from the adapter reaches
 * setShowInLiveSales, which records the row and the new value as pending and sends a status
 * update. handleStatusUpdateResponse writes that pending value into products only when the update
 * succeeds.
 */
package com.mm.expolive.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import app.adapters.ProductLiveSalesAdapter
import common.ProductLiveBaseActivity
import app.binding.ActivityProductsLiveBinding
import com.mm.expolive.R
import com.mm.expolive.models.ProductsWithLiveSalesVO
import com.mm.expolive.models.UpdateProductStatusRequestVO
import com.mm.expolive.network.requests.ProductsWithLiveSalesRequest
import com.mm.expolive.network.responses.ProductsWithLiveSalesResponse
import com.mm.expolive.network.responses.UpdateLiveSalesProductStatusResponse
import com.mm.expolive.viewmodels.ProductLiveSalesViewModel
import kotlinx.coroutines.launch
import app.coroutines.getProductWithLiveSales
import app.coroutines.getUpdateLiveSalesProductStatus
import app.delegates.ProductWithLiveSalesDelegate

class ProductLiveActivity : ProductLiveBaseActivity(), ProductWithLiveSalesDelegate {
    companion object {
        const val DEFAULT_VALUE = 0L
        @JvmField
        var liveSalesId = DEFAULT_VALUE
    }

    private val viewModel: ProductLiveSalesViewModel by viewModels()
    private lateinit var binding: ActivityProductsLiveBinding
    lateinit var mAdapter: ProductLiveSalesAdapter
    /**
     * Holds the list last given to the adapter, which status updates index into by the pending
     * position.
     */
    private var products: List<ProductsWithLiveSalesVO> = ArrayList()
    /**
     * Only one pending toggle is kept: -1 means none, and a second toggle before the first
     * response overwrites both values.
     */
    private var pendingPosition = -1
    private var pendingShowInLiveSales = false
    override fun getAppBarTitle() = getString(R.string.lbl_product_list)

    override fun setupViews() {
        mAdapter = ProductLiveSalesAdapter(this)
    }

    @JvmField
    val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductsLiveBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.run {
            val layoutManagerLive = GridLayoutManager(root.context, 2)
            rvProduct.layoutManager = layoutManagerLive
            rvProduct.adapter = mAdapter
            rvProduct.setHasFixedSize(true)
            btnCreate.setOnClickListener {
                // The add screen reads the sale it adds to from its own static id.
                AddProductLiveSaleActivity.liveSaleId = liveSalesId
                activityLauncher.launch(Intent(this@ProductLiveActivity, AddProductLiveSaleActivity::class.java))
            }
        }
        viewModel.productLiveSalesResultLiveData.observe(this) {
            handleProductsResponse(it?.data)
        }
        viewModel.updateLiveSalesStatusResultLiveData.observe(this) {
            handleStatusUpdateResponse(it?.data)
        }
    }

    /**
     * The list is fetched in onResume, so returning from AddProductLiveSaleActivity reloads it.
     */
    override fun onResume() {
        super.onResume()
        val request = ProductsWithLiveSalesRequest(liveSalesId)
        viewModel.viewModelScope.launch {
            viewModel.getProductWithLiveSales(request)
        }
    }

    fun handleProductsResponse(response: ProductsWithLiveSalesResponse?) {
        response?.let {
            if (it.isResponseSuccess()) {
                it.data?.let { data ->
                    data.liveSalesProductList?.let { productList ->
                        products = productList
                        mAdapter.setItems(products)
                    }
                }
            } else if (it.errors.isNotEmpty()) {
                showToast(it.errors[0].errorMessage)
            } else {
                showToast(it.message)
            }
        }
    }

    fun handleStatusUpdateResponse(response: UpdateLiveSalesProductStatusResponse?) {
        // The whole response is dropped, without a toast, when pendingPosition is -1 or outside
        // the current list, for example after a reload returned fewer products.
        response?.takeIf { pendingPosition in products.indices }?.let {
            if (it.isResponseSuccess()) {
                // Only success writes the new value into the model. The failure branches still
                // call notifyItemChanged, so the row is redrawn from the unchanged value.
                products[pendingPosition].showInLiveSalesEvent = pendingShowInLiveSales
                mAdapter.notifyItemChanged(pendingPosition)
                showToast(it.message.toString())
            } else if (it.errors.isNotEmpty()) {
                mAdapter.notifyItemChanged(pendingPosition)
                showToast(it.errors[0].errorMessage)
            } else {
                mAdapter.notifyItemChanged(pendingPosition)
                showToast(it.message)
            }
        }
    }

    override fun setShowInLiveSales(vo: ProductsWithLiveSalesVO, showEvent: Boolean, position: Int) {
        // A toggle that matches the stored value sends nothing. Otherwise, for position 3 moving
        // from false to true, pendingPosition becomes 3 and pendingShowInLiveSales true, and one
        // request item carries vo.id with status 1 (0 when switching off).
        if (vo.showInLiveSalesEvent != showEvent) {
            pendingPosition = position
            pendingShowInLiveSales = showEvent
            val list = mutableListOf(
                UpdateProductStatusRequestVO(vo.id, if (showEvent) 1 else 0)
            )
            viewModel.viewModelScope.launch {
                viewModel.getUpdateLiveSalesProductStatus(list)
            }
        }
    }
}
