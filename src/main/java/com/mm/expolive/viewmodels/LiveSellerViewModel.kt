/*
 * Supports a seller's live event screen. It holds results for loading the event's details,
 * finishing it, a success result, a delete result and a loading signal, and keeps the signed-in
 * user from the data store. The init block starts a collector of the user flow that runs until the
 * view model is cleared. Comments are added by handing this view model and the request to
 * AddCommentCoroutine.
 */
package com.mm.expolive.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mm.expolive.models.UserVO
import com.mm.expolive.network.responses.LiveEventDetailResponse
import com.mm.expolive.network.responses.LiveEventFinishResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.SuccessResponse
import kotlinx.coroutines.launch
import app.repository.coroutines.ApiServiceRepository
import app.repository.coroutines.CommentReactionRepository
import userstore.UserDataStoreWrapper
import livedata.SingleLiveEvent
import app.coroutines.AddCommentCoroutine
import com.mm.expolive.network.requests.CommentRequest

class LiveSellerViewModel(
    val repository: ApiServiceRepository,
    val commentReactionRepository: CommentReactionRepository,
    val dataStoreManager: UserDataStoreWrapper
) : ViewModel() {
    private val _detailResult = MutableLiveData<NetworkResult<LiveEventDetailResponse>>()
    val detailResult: MutableLiveData<NetworkResult<LiveEventDetailResponse>> get() = _detailResult

    private val _finishResult = MutableLiveData<NetworkResult<LiveEventFinishResponse>>()
    val finishResult: MutableLiveData<NetworkResult<LiveEventFinishResponse>> get() = _finishResult

    private val _successResult = SingleLiveEvent<NetworkResult<SuccessResponse>>()
    val successResult: SingleLiveEvent<NetworkResult<SuccessResponse>> get() = _successResult

    private val _deleteResult = SingleLiveEvent<NetworkResult<SuccessResponse>>()
    val deleteResult: SingleLiveEvent<NetworkResult<SuccessResponse>> get() = _deleteResult
    /**
     * This is a getter, read at each access, so it can sit above _loadingState; an initializer in
     * its place would read the field before it is set and get null.
     */
    val loadingState get() = _loadingState
    private val _loadingState = SingleLiveEvent<Any>()

    private val _user = MutableLiveData<UserVO?>()
    val user: MutableLiveData<UserVO?> get() = _user

    init {
        // Keep the current user in sync with the data store
        viewModelScope.launch {
            dataStoreManager.userFlow.apply {
                this.collect {
                    _user.value = it
                }
            }
        }
    }

    /**
     * Being suspend, this must be called from a coroutine, and it runs in the caller's coroutine
     * rather than in viewModelScope.
     */
    suspend fun addComment(request: CommentRequest) {
        AddCommentCoroutine(this, request)
    }
}
