/*
 * Fetches products grouped with their suppliers and keeps the user profile, a success result and a
 * list of AddProductLiveSaleVO. getProductsWithSupplier reads the session id and customer id from
 * userProfile when it is called. The profile must already be set, or the request goes out with
 * fallback values. Construction launches ProductUserFetch in viewModelScope.
 */
package com.mm.expolive.viewmodels

import app.repository.coroutines.ProductWithSupplierResponse
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines.ProductUserFetch
import com.mm.expolive.models.AddProductLiveSaleVO
import com.mm.expolive.models.UserVO
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.ProductsWithSupplierResponse
import com.mm.expolive.network.responses.SuccessResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flow
import app.repository.coroutines.GetProductWithSupplierCoroutine
import com.mm.expolive.network.requests.ProductsWithSupplierRequest
import userstore.UserDataStoreWrapper

class ProductWithSupplierViewModel(
    val repository: ProductWithSupplierResponse,
    val dataStore: UserDataStoreWrapper
) : ViewModel() {

    val userProfile = MutableLiveData<UserVO?>()

    val productsWithSupplierResult = MutableLiveData<NetworkResult<ProductsWithSupplierResponse>?>()
    val productsWithSupplierResultLiveData:
            MutableLiveData<NetworkResult<ProductsWithSupplierResponse>?>
        get() = productsWithSupplierResult

    val successResult = MutableLiveData<NetworkResult<SuccessResponse>?>()
    val successResultLiveData: MutableLiveData<NetworkResult<SuccessResponse>?>
        get() = successResult

    /**
     * Holds a plain list rather than a NetworkResult, and nothing in this class writes to it.
     */
    val addProductLiveSaleList = MutableLiveData<List<AddProductLiveSaleVO>?>()
    val addProductLiveSaleListLiveData: MutableLiveData<List<AddProductLiveSaleVO>?>
        get() = addProductLiveSaleList

    // The products of the live sale's suppliers, posted to productsWithSupplierResult.
    @Suppress("UNCHECKED_CAST")
    suspend fun getProductsWithSupplier(request: ProductsWithSupplierRequest) {
        // With no profile loaded, both reads fall back: token becomes an empty string and
        // customerId becomes 0L, and the request is still sent with them.
        val token = userProfile.value?.sessionId ?: ""
        val customerId = userProfile.value?.customerId ?: 0L
        // The flow is cold, so GetProductWithSupplierCoroutine runs once for each collect and
        // emits through the collector passed as this. Each emission is cast unchecked and
        // overwrites productsWithSupplierResult. Setting value requires the main thread, so this
        // function must be called from it.
        flow<NetworkResult<*>> { GetProductWithSupplierCoroutine(repository, token, customerId, request)(this) }
            .collect { productsWithSupplierResult.value = it as NetworkResult<ProductsWithSupplierResponse> }
    }

    init {
        viewModelScope.launch(
            block = { ProductUserFetch() }
        )
    }
}
