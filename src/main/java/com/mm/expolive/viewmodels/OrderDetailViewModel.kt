/*
 * Holds the result of loading an order's details, the result of cancelling it and the signed-in
 * user. init calls loadUser, which launches a collector of the data store's user flow that keeps
 * writing user until the view model is cleared. The two result holders are not written here.
 */
package com.mm.expolive.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mm.expolive.models.UserVO
import com.mm.expolive.network.responses.CancelOrderSupplierResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.OrderDetailResponse
import kotlinx.coroutines.launch
import app.repository.coroutines.OrderDetailResponse2
import userstore.UserDataStoreWrapper
import livedata.SingleLiveEvent

class OrderDetailViewModel(
    val repository: OrderDetailResponse2,
    val dataStore: UserDataStoreWrapper
) : ViewModel() {


    private val _detailResult = MutableLiveData<NetworkResult<OrderDetailResponse>>()
    val detailResult: MutableLiveData<NetworkResult<OrderDetailResponse>> get() = _detailResult

    private val _cancelResult = SingleLiveEvent<NetworkResult<CancelOrderSupplierResponse>>()
    val cancelResult: SingleLiveEvent<NetworkResult<CancelOrderSupplierResponse>>
        get() = _cancelResult

    private val _user = MutableLiveData<UserVO>()
    val user: LiveData<UserVO>
        get() = _user

    init {
        // init comes after every property in the class, so _user is already initialized when the
        // collector writes to it.
        loadUser()
    }

    fun loadUser() {
        // Calling loadUser again, beyond the call from init, starts a second collector alongside
        // the first.
        viewModelScope.launch {
            dataStore.userFlow.apply {
                this.collect {
                    _user.value = it
                }
            }
        }
    }
}
