package com.mm.expolive.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mm.expolive.models.UserVO
import com.mm.expolive.network.responses.CancelOrderSupplierResponse
import com.mm.expolive.network.responses.LiveEventOrderListResponse
import com.mm.expolive.network.responses.LiveSaleOrderListResponse
import com.mm.expolive.network.responses.NetworkResult
import app.repository.coroutines.OrderLiveRepository
import userstore.UserDataStoreWrapper
import livedata.SingleLiveEvent

/**
 * Holds the results of listing a live event's orders, listing a live sale's orders and cancelling
 * an order, plus a user holder. No method here sets any of them or uses the repository. Unlike the
 * sibling view models it starts no collector of the user flow, so user stays unset until a caller
 * assigns it.
 */
class OrderLiveViewModel(
    val repository: OrderLiveRepository,
    val dataStore: UserDataStoreWrapper
) : ViewModel() {
    private val _eventOrdersResult = SingleLiveEvent<NetworkResult<LiveEventOrderListResponse>>()
    val eventOrdersResult: SingleLiveEvent<NetworkResult<LiveEventOrderListResponse>>
        get() = _eventOrdersResult

    private val _saleOrdersResult = SingleLiveEvent<NetworkResult<LiveSaleOrderListResponse>>()
    val saleOrdersResult: SingleLiveEvent<NetworkResult<LiveSaleOrderListResponse>>
        get() = _saleOrdersResult

    private val _cancelResult = SingleLiveEvent<NetworkResult<CancelOrderSupplierResponse>>()
    val cancelResult: SingleLiveEvent<NetworkResult<CancelOrderSupplierResponse>>
        get() = _cancelResult

    /**
     * Exposed as MutableLiveData, so a screen can assign the user itself.
     */
    private val _user = MutableLiveData<UserVO>()
    val user: MutableLiveData<UserVO>
        get() = _user
}
