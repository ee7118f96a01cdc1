package com.mm.expolive.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines.ViewMoreUserTask
import app.repository.coroutines.StatusHolder
import com.mm.expolive.models.UserVO
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.PopularAndFollowingResponse
import kotlinx.coroutines.launch
import userstore.UserDataStoreWrapper

/**
 * Backs the "view more" lists of popular and followed sellers with their live sales. The stored
 * user is loaded first; the lists are requested with that user's customerId and session.
 */
class ViewMoreViewModel(
    val repository: StatusHolder,
    val dataStore: UserDataStoreWrapper
) : ViewModel() {

    val userProfile = MutableLiveData<UserVO?>()
    val user: LiveData<UserVO?>
        get() = userProfile

    val popularResult = MutableLiveData<NetworkResult<PopularAndFollowingResponse>?>()
    val popularLiveData: LiveData<NetworkResult<PopularAndFollowingResponse>?>
        get() = popularResult

    val followingResult = MutableLiveData<NetworkResult<PopularAndFollowingResponse>?>()
    val followingLiveData: LiveData<NetworkResult<PopularAndFollowingResponse>?>
        get() = followingResult

    init {
        viewModelScope.launch { ViewMoreUserTask(this@ViewMoreViewModel).run() }
    }
}
