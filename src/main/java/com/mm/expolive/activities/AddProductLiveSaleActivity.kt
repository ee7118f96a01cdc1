/*
 * Screen for choosing products to add to a live sale. onCreate binds the layout by hand, sets up a
 * two-column product grid, asks the view model for the products of liveSaleId and registers three
 * observers that call back into this activity. The list in viewModel.addProductLiveSaleList is the
 * single state shared by the handlers: handleProductsResponse fills it, and onItemToggled and
 * onItemCountChanged replace it with an edited copy, so every change reaches observers as a new
 * list. handleSaveResponse closes the screen after a successful save.
 */
package com.mm.expolive.activities

import app.adapters.ProductAdapter
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductListBinding
import app.binding.ToolbarBinding
import com.google.android.material.button.MaterialButton
import com.mm.expolive.R
import com.mm.expolive.models.AddProductLiveSaleVO
import com.mm.expolive.models.ErrorVO
import com.mm.expolive.network.requests.ProductsWithSupplierRequest
import com.mm.expolive.network.responses.ProductsWithSupplierResponse
import com.mm.expolive.network.responses.SuccessResponse
import com.mm.expolive.viewmodels.ProductWithSupplierViewModel
import kotlinx.coroutines.launch
import app.listeners.ActionClickListener3
import app.listeners.AddProductObserver
import app.listeners.AddProductResultObserver
import app.listeners.InjectableAddProductLiveSaleActivity
import app.listeners.SwitchObserver

import app.delegates.ProductPresenter

class AddProductLiveSaleActivity : InjectableAddProductLiveSaleActivity(), ProductPresenter {

    /**
     * Built by hand in onCreate from views found by ID, not by a generated inflate call.
     */
    lateinit var binding: ProductListBinding

    lateinit var mProductAdapter: ProductAdapter

    /**
     * viewModels() scopes the view model to this activity, so it outlives configuration changes.
     */
    val viewModel: ProductWithSupplierViewModel by viewModels()

    override fun getAppBarTitle(): String =
        getString(R.string.lbl_add_products)

    override fun setupViews() {
        mProductAdapter = ProductAdapter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view: View = layoutInflater.inflate(R.layout.activity_add_product_live_sale, null, false)
        // id always holds the ID of the lookup just attempted, so the exception at the end can
        // name the view that was missing.
        var id: Int = R.id.btnSave
        val btnSave = view.findViewById<MaterialButton>(id)
        if (btnSave != null) {
            id = R.id.lblSelectProducts
            val tvSelectProducts = view.findViewById<AppCompatTextView>(id)
            if (tvSelectProducts != null) {
                id = R.id.rvProducts
                val rvProduct = view.findViewById<RecyclerView>(id)
                if (rvProduct != null) {
                    id = R.id.toolbar
                    val toolbar = view.findViewById<View>(id)
                    if (toolbar != null) {
                        val toolbarBinding = ToolbarBinding.bind(toolbar)
                        id = R.id.tvSelectedCount
                        val tvSelectedCount = view.findViewById<AppCompatTextView>(id)
                        if (tvSelectedCount != null) {
                            // The cast assumes the layout's root element is a ConstraintLayout;
                            // any other root throws ClassCastException.
                            binding = ProductListBinding(view as ConstraintLayout, btnSave, rvProduct, tvSelectedCount)
                            setContentView(binding.layout)

                            val context = binding.layout.context
                            val layoutManager = GridLayoutManager(context, 2)
                            val rv = binding.list
                            rv.layoutManager = layoutManager
                            // mProductAdapter is lateinit and only assigned in setupViews, so
                            // setupViews must have run before this line.
                            rv.adapter = mProductAdapter
                            rv.setHasFixedSize(true)

                            binding.actionButton.setOnClickListener(ActionClickListener3(0, this))

                            // Reads the companion's liveSaleId, which stays 0 unless another
                            // caller assigns it before this screen starts.
                            val request = ProductsWithSupplierRequest(liveSaleId)
                            // Launched in viewModelScope, so the fetch is cancelled when the view
                            // model is cleared rather than when the activity is recreated.
                            viewModel.viewModelScope.launch {
                                viewModel.getProductsWithSupplier(request)
                            }

                            viewModel.productsWithSupplierResultLiveData.observe(this,
                                AddProductObserver(this)
                            )

                            viewModel.successResultLiveData.observe(this, AddProductResultObserver(this))
                            viewModel.addProductLiveSaleListLiveData.observe(this,
                                SwitchObserver(0, this)
                            )

                            // Only the path where every view was found returns; any null lookup
                            // falls through to the throw.
                            return
                        }
                    }
                }
            }
        }
        // For example, if rvProducts is absent, id still holds R.id.rvProducts and its resource
        // name appears in the message.
        throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
    }

    companion object {
        const val defaultFlags = 0
        /**
         * JvmField exposes a plain static field instead of getter and setter methods.
         */
        @JvmField
        var liveSaleId: Long = 0
    }

    /**
     * A null response is ignored. On success, items with totalItemQuantity 0 get isLiveSalesItem
     * set to false, so an out-of-stock item never starts selected, and the list is then published.
     * A null data or list publishes nothing. On failure, the first error's message is shown, or
     * the response message when the error list is empty.
     */
    fun handleProductsResponse(it: ProductsWithSupplierResponse?) {
        if (it != null) {
            if (it.isResponseSuccess()) {
                it.data?.liveSalesProductList?.let {
                    for (items in it.indices) {
                        // Edits the items in place before they are published, so observers never
                        // see a zero-stock item marked as live.
                        if (it[items].totalItemQuantity == 0) {
                            it[items].isLiveSalesItem = false
                        }
                    }

                    viewModel.addProductLiveSaleList.value = it
                }
            } else if (it.errors.isNotEmpty()) {
                showToast(this, (it.errors[0] as ErrorVO).errorMessage)
            } else
                showToast(this, it.message)
        }
    }

    /**
     * Zero-stock items are refused with a toast. Otherwise the item with the same itemId is
     * replaced by a copy with the flag flipped, e.g. true becomes false. An unknown itemId
     * republishes an unchanged copy, and a null list publishes an empty one.
     */
    override fun onItemToggled(addProductLiveSaleVO: AddProductLiveSaleVO) {
        if (addProductLiveSaleVO.totalItemQuantity != 0) {
            val id: Long = addProductLiveSaleVO.itemId
            val products = viewModel.addProductLiveSaleList.value
            val mutated = products?.toMutableList()
                ?.apply {
                    // Only the first item with a matching itemId is changed.
                    val index = indexOfFirst { it.itemId == id }
                    if (index > -1) {
                        val old = this[index]
                        set(
                            index,
                            old.copy(isLiveSalesItem = !old.isLiveSalesItem)
                        )
                    }
                }
            viewModel.addProductLiveSaleList.value = mutated ?: arrayListOf()
        } else {
            showToast(this, "This item is out of stock!")
        }
    }

    override fun onItemCountChanged(addProductLiveSaleVO: AddProductLiveSaleVO) {
        val id: Long = addProductLiveSaleVO.itemId
        // The !! throws NullPointerException when itemCount is null, before the list is touched.
        val ln: Int = addProductLiveSaleVO!!.itemCount!!.toInt()

        val productsLn = viewModel.addProductLiveSaleList.value
        val mutated = productsLn?.toMutableList()
            ?.apply {
                val index = indexOfFirst { it.itemId == id }
                // The item is replaced by a copy carrying the new count, so the old object is left
                // unchanged.
                if (index > -1) {
                    set(index, this[index].copy(itemCount = ln))
                }
            }
        viewModel.addProductLiveSaleList.value = mutated ?: arrayListOf()
    }

    var selectedItems: ArrayList<AddProductLiveSaleVO> = ArrayList()


    /**
     * On success, shows the server message and leaves the screen through onBackPressed. Otherwise
     * it shows the first error's message, or the plain message when there are no errors. A null
     * response does nothing.
     */
    fun handleSaveResponse(it: SuccessResponse?) {
        if (it != null) {
            if (it.isResponseSuccess()) {
                showToast(this, it.message)
                onBackPressed()
            } else if (it.errors.isNotEmpty()) {
                showToast(this, (it.errors[0] as ErrorVO).errorMessage)
            } else
                showToast(this, it.message)
        }
    }

}
