/*
 * Keeps the user profile, a report preload result and a report submit result. At construction it
 * creates a ReportUserTask with this view model and runs it in viewModelScope, and clearing the
 * view model cancels that work.
 */
package com.mm.expolive.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines.ReportUserTask
import app.repository.coroutines.ReportRepository
import com.mm.expolive.models.UserVO
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.ReportPreloadResponse
import com.mm.expolive.network.responses.ReportSubmitResponse
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import userstore.UserDataStoreWrapper

class ReportViewModel(
    val repository: ReportRepository,
    val dataStore: UserDataStoreWrapper
) : ViewModel() {

    val userProfile = MutableLiveData<UserVO?>()

    val reportPreloadResult = MutableLiveData<NetworkResult<ReportPreloadResponse>?>()
    val reportPreloadResultLiveData:
            MutableLiveData<NetworkResult<ReportPreloadResponse>?>
        get() = reportPreloadResult

    /**
     * The submit result is a SingleLiveEvent, while the preload result is a plain MutableLiveData.
     * The two are separate objects with separate observers.
     */
    val reportSubmitResult = SingleLiveEvent<NetworkResult<ReportSubmitResponse>?>()
    val reportSubmitResultLiveData:
            SingleLiveEvent<NetworkResult<ReportSubmitResponse>?>
        get() = reportSubmitResult

    init {
        viewModelScope.launch(
            block = { ReportUserTask(this@ReportViewModel).run() }
        )
    }
}
