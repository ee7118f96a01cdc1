/*
 * Exposes the signed-in user, a paged list of live sales and the outcomes of deleting, starting
 * and loading the details of a live event, each as LiveData for a screen to observe. Only the user
 * is filled here, by a collector that init launches on the data store's user flow. The other
 * holders are handed out as MutableLiveData, so whoever calls the repository sets them.
 */
package com.mm.expolive.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.mm.expolive.models.LiveSaleVO
import com.mm.expolive.models.UserVO
import com.mm.expolive.network.responses.LiveEventDeleteResponse
import com.mm.expolive.network.responses.LiveEventStartResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.UpcomingDetailResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.repository.coroutines.LiveSaleEventPagingSource
import userstore.UserDataStoreWrapper

class LiveEventViewModel(
    val liveEventRepository: LiveSaleEventPagingSource,
    val dataStore: UserDataStoreWrapper
) : ViewModel() {

    val user = MutableLiveData<UserVO?>()
    /**
     * The value is a Flow, not loaded items; an observer receives the flow and must collect it to
     * get pages.
     */
    var saleList = MutableLiveData<Flow<PagingData<LiveSaleVO>>>()

    private val _deleteResult = MutableLiveData<NetworkResult<LiveEventDeleteResponse>>()
    val deleteResult: MutableLiveData<NetworkResult<LiveEventDeleteResponse>> get() = _deleteResult

    private val _startResult = MutableLiveData<NetworkResult<LiveEventStartResponse>>()
    val startResult: MutableLiveData<NetworkResult<LiveEventStartResponse>> get() = _startResult

    private val _upcomingDetail = MutableLiveData<NetworkResult<UpcomingDetailResponse>>()
    val upcomingDetail: MutableLiveData<NetworkResult<UpcomingDetailResponse>> get() = _upcomingDetail

    init {
        // Keep the current user in sync with the data store
        viewModelScope.launch {
            dataStore.userFlow.apply {
                // collect suspends while the flow keeps emitting, so this coroutine lives until
                // viewModelScope is cancelled when the view model is cleared; viewModelScope runs
                // on the main thread, where setting value is allowed.
                this.collect {
                    user.value = it
                }
            }
        }
    }
}
