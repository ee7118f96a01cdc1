/*
 * Keeps the list result for previous live sales and the user profile. The only work it starts is
 * previousLiveSaleUserJob, which gets this view model and is launched once at construction in
 * viewModelScope.
 */
package com.mm.expolive.viewmodels

import app.repository.coroutines.ServiceHolder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines.previousLiveSaleUserJob
import com.mm.expolive.models.UserVO
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.PreviousLiveSaleListResponse
import kotlinx.coroutines.launch
import userstore.UserDataStoreWrapper

class PreviousLiveSaleListViewModel(
    val repository: ServiceHolder,
    val dataStore: UserDataStoreWrapper
) : ViewModel() {

    val previousLiveSaleListResult = MutableLiveData<NetworkResult<PreviousLiveSaleListResponse>?>()
    val previousLiveSaleListResultLiveData:
            MutableLiveData<NetworkResult<PreviousLiveSaleListResponse>?>
        get() = previousLiveSaleListResult

    val userProfile = MutableLiveData<UserVO?>()

    init {
        // Declared after the holders, so any of them that the launched block reaches is already
        // built, even when the main-immediate dispatcher runs the block at once.
        viewModelScope.launch(
            block = { previousLiveSaleUserJob(this@PreviousLiveSaleListViewModel) }
        )
    }
}
