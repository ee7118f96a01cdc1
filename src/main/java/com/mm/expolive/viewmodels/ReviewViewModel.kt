/*
 * Holds two review-list results of the same type and the user profile. At construction it calls
 * GetUserCoroutine2 inside viewModelScope, the only work started here.
 */
package com.mm.expolive.viewmodels

import app.repository.coroutines.DataResponse
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines.GetUserCoroutine2
import com.mm.expolive.models.UserVO
import com.mm.expolive.network.responses.GetReviewListResponse
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.launch
import userstore.UserDataStoreWrapper

class ReviewViewModel(
    val repository: DataResponse,
    val dataStore: UserDataStoreWrapper
) : ViewModel() {

    val reviewListResult = MutableLiveData<NetworkResult<GetReviewListResponse>>()
    val reviewListResultLiveData: MutableLiveData<NetworkResult<GetReviewListResponse>>
        get() = reviewListResult

    init {
        // Holder that is created but never kept
        MutableLiveData<Any?>()
    }

    /**
     * Same type as reviewListResult but a separate holder, so a value set on one never reaches
     * observers of the other.
     */
    val reviewListResult2 = MutableLiveData<NetworkResult<GetReviewListResponse>>()
    val reviewListResultLiveData2: MutableLiveData<NetworkResult<GetReviewListResponse>>
        get() = reviewListResult2

    val userProfile = MutableLiveData<UserVO?>()

    /**
     * Runs after the earlier init block and every property, in Kotlin's top-to-bottom order.
     */
    init {
        viewModelScope.launch(
            block = { GetUserCoroutine2() }
        )
    }
}
