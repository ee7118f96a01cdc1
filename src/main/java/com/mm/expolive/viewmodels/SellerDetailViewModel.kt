/*
 * Backs a seller detail screen with a paged item flow, an add-to-cart result and the user profile.
 * No init block starts work here. addToCart is the only entry point, and it launches
 * AddToCartCoroutine with this view model and the caller's session values.
 */
package com.mm.expolive.viewmodels

import app.repository.coroutines.SupplierProductPagingSource
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import app.coroutines.AddToCartCoroutine
import com.mm.expolive.models.ItemVO
import com.mm.expolive.models.UserVO
import com.mm.expolive.network.requests.AddToCartRequest
import com.mm.expolive.network.responses.AddToCartResponse
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import userstore.UserDataStoreWrapper

class SellerDetailViewModel(
    val repository: SupplierProductPagingSource,
    val dataStore: UserDataStoreWrapper
) : ViewModel() {

    val userProfile = MutableLiveData<UserVO?>()
    val userProfileLiveData: MutableLiveData<UserVO?>
        get() = userProfile

    /**
     * Reading this before something assigns it throws UninitializedPropertyAccessException, and no
     * code in this class assigns it.
     */
    lateinit var pagedItems: Flow<PagingData<ItemVO>>

    val addToCartResult = MutableLiveData<NetworkResult<AddToCartResponse>>()
    val addToCartResultLiveData: MutableLiveData<NetworkResult<AddToCartResponse>>
        get() = addToCartResult

    /**
     * The session id and customer id come from the caller, not from userProfile. Each call
     * launches its own coroutine, and a null request throws NullPointerException from the !!
     * inside that coroutine.
     */
    fun addToCart(
        request: AddToCartRequest?,
        sessionId: String,
        customerId: Long
    ) {
        viewModelScope.launch(
            block = { AddToCartCoroutine(this@SellerDetailViewModel, request!!, sessionId, customerId)() }
        )
    }
}
