/*
 * Serves a product detail screen with result holders for the detail load, for add-to-cart and for
 * the user profile. Construction launches ProductUserTask.run, and addToCart launches
 * addToCartJob, both in viewModelScope. Neither returns a value to the caller, so any outcome can
 * reach the screen only through these holders.
 */
package com.mm.expolive.viewmodels

import app.repository.coroutines.ProductRepository
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines.addToCartJob
import app.coroutines.ProductUserTask
import com.mm.expolive.models.UserVO
import com.mm.expolive.network.requests.AddToCartRequest
import com.mm.expolive.network.responses.AddToCartResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.ProductDetailResponse
import kotlinx.coroutines.launch
import userstore.UserDataStoreWrapper

class ProductDetailViewModel(
    val repository: ProductRepository,
    val dataStore: UserDataStoreWrapper
) : ViewModel() {

    val productDetailResult = MutableLiveData<NetworkResult<ProductDetailResponse>?>()
    val productDetailResultLiveData: MutableLiveData<NetworkResult<ProductDetailResponse>?>
        get() = productDetailResult

    val addToCartResult = MutableLiveData<NetworkResult<AddToCartResponse>?>()
    val addToCartResultLiveData: MutableLiveData<NetworkResult<AddToCartResponse>?>
        get() = addToCartResult

    val userProfile = MutableLiveData<UserVO?>()

    /**
     * Each call launches a new coroutine, so two quick calls run two add-to-cart jobs side by
     * side. The request must not be null, because the !! throws NullPointerException inside the
     * launched coroutine, not at the call site.
     */
    fun addToCart(
        addToCartRequest: AddToCartRequest?
    ) {
        viewModelScope.launch(
            block = { addToCartJob(this@ProductDetailViewModel, addToCartRequest!!) }
        )
    }

    init {
        viewModelScope.launch(
            block = { ProductUserTask(this@ProductDetailViewModel).run() }
        )
    }
}
