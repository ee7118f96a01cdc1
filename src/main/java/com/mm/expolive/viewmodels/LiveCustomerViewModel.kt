/*
 * Holds the live event screen's state for a customer and starts the related requests. Construction
 * begins mirroring the stored user into mutableUser. getUser and getLiveEventDetail launch helper
 * coroutines in viewModelScope, addComment runs in the caller's coroutine, and addToCart publishes
 * each emitted result to addToCartResult. addToCart reads the session and customer from
 * mutableUser, so it depends on the init collector having delivered a user first. The event
 * detail, product list, success and action results are written outside this class.
 */
package com.mm.expolive.viewmodels

import app.repository.coroutines.ApiResponseWrapper2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.mm.expolive.models.UserVO
import com.mm.expolive.network.requests.AddToCartRequest
import com.mm.expolive.network.responses.AddToCartResponse
import com.mm.expolive.network.responses.LiveEventDetailResponse
import com.mm.expolive.network.responses.LiveEventProductListResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.SuccessResponse

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import app.repository.coroutines.addToCart

import livedata.SingleLiveEvent

import app.repository.coroutines.CartRepository
import app.repository.coroutines.CommentReactionRepository

import userstore.UserDataStoreWrapper
import app.coroutines.LiveCommentAddCoroutine
import app.coroutines.LiveEventDetailFetch
import app.coroutines.getLiveCustomerUserContinuation
import com.mm.expolive.network.requests.CommentRequest
import com.mm.expolive.network.requests.LiveEventDetailRequest

class LiveCustomerViewModel(
    /** Services */
    val repository: ApiResponseWrapper2,
    val cartRepository: CartRepository,
    val commentReactionRepository: CommentReactionRepository,
    val dataStoreManager: UserDataStoreWrapper
) : ViewModel() {

    /** Local State Vars */
    val mutableLiveEventDetailResult = MutableLiveData<NetworkResult<LiveEventDetailResponse>>()
    val liveEventDetailResult: LiveData<NetworkResult<LiveEventDetailResponse>> get() = mutableLiveEventDetailResult
    val mutableLiveEventProductListResult =
        MutableLiveData<NetworkResult<LiveEventProductListResponse>>()
    val liveEventProductListResult: LiveData<NetworkResult<LiveEventProductListResponse>> get() = mutableLiveEventProductListResult
    val mutableAddToCartResult =
        MutableLiveData<NetworkResult<AddToCartResponse>>()
    val addToCartResult: LiveData<NetworkResult<AddToCartResponse>> get() = mutableAddToCartResult
    val mutableSuccessResult = SingleLiveEvent<NetworkResult<SuccessResponse>>()
    val successResult: SingleLiveEvent<NetworkResult<SuccessResponse>> get() = mutableSuccessResult
    /**
     * This has the same type as successResult but is a separate channel, so the two outcomes do
     * not overwrite each other.
     */
    val mutableActionResult = SingleLiveEvent<NetworkResult<SuccessResponse>>()
    val actionResult: SingleLiveEvent<NetworkResult<SuccessResponse>> get() = mutableActionResult

    val mutableUser = MutableLiveData<UserVO>()
    val user: LiveData<UserVO> get() = mutableUser

    /** Local State Events */
    init {
        viewModelScope.launch {
            dataStoreManager.getUser().collect { mutableUser.value = it }
        }
    }

    /** Methode Events */
    fun getUser() {
        // Launches getLiveCustomerUserContinuation in viewModelScope, so it is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch { getLiveCustomerUserContinuation() }
    }

    fun getLiveEventDetail(request: LiveEventDetailRequest) {
        // Each call starts a new coroutine, so repeated calls can run at the same time.
        viewModelScope.launch { LiveEventDetailFetch(request) }
    }

    suspend fun addComment(request: CommentRequest) {
        // As a suspend function, this runs in the caller's coroutine instead of viewModelScope, so
        // the caller controls its cancellation. The view model itself is passed along with the
        // request, and the resulting object is then invoked.
        LiveCommentAddCoroutine(this, request)()
    }

    fun addToCart(request: AddToCartRequest?) {
        viewModelScope.launch {
            // Inside the flow builder, this is the FlowCollector, so the repository call can emit
            // results, which are collected into addToCartResult. If the user has not loaded yet,
            // the session ID becomes an empty string and the customer ID becomes 0L. request!!
            // throws when request is null.
            flow<NetworkResult<AddToCartResponse>> { cartRepository.addToCart(this, request!!, mutableUser.value?.sessionId ?: "", mutableUser.value?.customerId ?: 0L) }.collect { mutableAddToCartResult.value = it }
        }
    }
}
