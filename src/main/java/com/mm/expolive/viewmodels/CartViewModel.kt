/*
 * Holds the cart screen's state: the cart list result, a separate refresh result of the same type,
 * the update-cart result, and the user. Every field is written from outside this class; it starts
 * no coroutine, so user stays empty until set.
 */
package com.mm.expolive.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.mm.expolive.models.UserVO
import com.mm.expolive.network.responses.CartListResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.UpdateCartResponse

import app.repository.coroutines.BaseServiceResponse

import userstore.UserDataStoreWrapper

class CartViewModel(
    /** Services */
    val repository: BaseServiceResponse,
    val dataStore: UserDataStoreWrapper
) : ViewModel() {

    /** Local State Vars */
    val mutableCartListResult = MutableLiveData<NetworkResult<CartListResponse>>()
    val cartListResult: LiveData<NetworkResult<CartListResponse>> get() = mutableCartListResult

    /**
     * This is kept apart from cartListResult so observers can handle a refresh differently from
     * the first load, even though both carry CartListResponse.
     */
    val mutableCartListRefreshResult = MutableLiveData<NetworkResult<CartListResponse>>()
    val cartListRefreshResult: LiveData<NetworkResult<CartListResponse>> get() = mutableCartListRefreshResult

    /**
     * The result of changing a cart entry, published separately from the list results.
     */
    val mutableUpdateCartResult = MutableLiveData<NetworkResult<UpdateCartResponse>>()
    val updateCartResult: LiveData<NetworkResult<UpdateCartResponse>> get() = mutableUpdateCartResult

    val mutableUser = MutableLiveData<UserVO>()
    val user: LiveData<UserVO> get() = mutableUser
}
