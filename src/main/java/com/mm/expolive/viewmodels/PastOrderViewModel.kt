/*
 * Keeps LiveData holders for a past-order result and the signed-in user for a past-orders screen.
 * At construction it runs PastOrderUserContinuation with this view model inside viewModelScope,
 * and that scope cancels the work when the view model is cleared.
 */
package com.mm.expolive.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines.PastOrderUserContinuation
import app.repository.coroutines.PastOrderRepository
import com.mm.expolive.models.UserVO
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.PastOrderResponse
import kotlinx.coroutines.launch
import userstore.UserDataStoreWrapper

class PastOrderViewModel(
    val repository: PastOrderRepository,
    val dataStore: UserDataStoreWrapper
) : ViewModel() {

    val pastOrderResult = MutableLiveData<NetworkResult<PastOrderResponse>?>()
    /**
     * Returns the same MutableLiveData instance as pastOrderResult, not a read-only view, so a
     * value set through either name reaches every observer of both.
     */
    val pastOrderResultLiveData: MutableLiveData<NetworkResult<PastOrderResponse>?>
        get() = pastOrderResult

    val userProfile = MutableLiveData<UserVO?>()

    init {
        viewModelScope.launch(
            block = { PastOrderUserContinuation(this@PastOrderViewModel) }
        )
    }
}
