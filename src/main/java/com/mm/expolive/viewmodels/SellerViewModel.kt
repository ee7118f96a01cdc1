/*
 * Keeps a supplier's product result, follow and unfollow results, and the user profile. At
 * construction it launches SellerUserContinuation with this view model. followCustomer launches
 * SupplierInfoCoroutine with a supplier id and a customer id. Both run in viewModelScope and stop
 * when the view model is cleared.
 */
package com.mm.expolive.viewmodels

import app.repository.coroutines.SupplierProductPagingSource
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines.SellerUserContinuation
import app.coroutines.SupplierInfoCoroutine
import com.mm.expolive.models.UserVO
import com.mm.expolive.network.responses.FollowCustomerResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.SupplierProductResponse
import com.mm.expolive.network.responses.UnFollowCustomerResponse
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import userstore.UserDataStoreWrapper

class SellerViewModel(
    val repository: SupplierProductPagingSource,
    val dataStore: UserDataStoreWrapper
) : ViewModel() {

    /**
     * A plain MutableLiveData, so a new observer gets the last value at once, while the follow and
     * unfollow holders below are SingleLiveEvent.
     */
    val supplierProductResult = MutableLiveData<NetworkResult<SupplierProductResponse>>()
    val supplierProductResultLiveData:
            MutableLiveData<NetworkResult<SupplierProductResponse>>
        get() = supplierProductResult

    val followCustomerResult = SingleLiveEvent<NetworkResult<FollowCustomerResponse>>()
    val followCustomerResultLiveData:
            SingleLiveEvent<NetworkResult<FollowCustomerResponse>>
        get() = followCustomerResult

    val unFollowCustomerResult = SingleLiveEvent<NetworkResult<UnFollowCustomerResponse>>()
    val unFollowCustomerResultLiveData:
            SingleLiveEvent<NetworkResult<UnFollowCustomerResponse>>
        get() = unFollowCustomerResult

    val userProfile = MutableLiveData<UserVO?>()

    init {
        viewModelScope.launch(
            block = { SellerUserContinuation(this@SellerViewModel) }
        )
    }

    /**
     * Each call starts a new coroutine with no check for one already running, so two taps send two
     * requests that can finish in either order.
     */
    fun followCustomer(supplierId: Long, customerId: Long) {
        viewModelScope.launch(
            block = { SupplierInfoCoroutine(this@SellerViewModel, supplierId, customerId) }
        )
    }
}
