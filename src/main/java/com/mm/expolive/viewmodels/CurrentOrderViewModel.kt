/*
 * Holds the current-orders screen's state: the user mirrored from the data store, a cancel-order
 * result, and a paged flow of orders that outside code must assign before it is read.
 */
package com.mm.expolive.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData

import com.mm.expolive.models.MyOrderVO
import com.mm.expolive.models.UserVO
import com.mm.expolive.network.responses.CancelOrderCustomerResponse
import com.mm.expolive.network.responses.NetworkResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

import app.repository.coroutines.CurrentOrderPagingSource

import userstore.UserDataStoreWrapper

class CurrentOrderViewModel(
    /** Services */
    val repository: CurrentOrderPagingSource,
    val dataStore: UserDataStoreWrapper
) : ViewModel() {

    /** Local State Vars */
    val mutableUser = MutableLiveData<UserVO>()
    val user: LiveData<UserVO> get() = mutableUser

    val mutableCancelOrderResult = MutableLiveData<NetworkResult<CancelOrderCustomerResponse>>()
    val cancelOrderResult: LiveData<NetworkResult<CancelOrderCustomerResponse>> get() = mutableCancelOrderResult

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException; this class
     * never assigns it.
     */
    lateinit var myOrders: Flow<PagingData<MyOrderVO>>

    /** Local State Events */
    init {
        viewModelScope.launch {
            dataStore.getUser().collect { mutableUser.value = it }
        }
    }
}
