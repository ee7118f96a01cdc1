/*
 * Holds a previous live sale's detail result and the user profile, with repository and dataStore
 * left public for code outside the class. Construction calls getUser inside viewModelScope, and
 * that scope cancels the call when the view model is cleared.
 */
package com.mm.expolive.viewmodels

import app.repository.coroutines.ServiceApiResponse2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines.getUser
import com.mm.expolive.models.UserVO
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.PreviousLiveSaleDetailResponse
import kotlinx.coroutines.launch
import userstore.UserDataStoreWrapper

class PreviousLiveSaleDetailViewModel(
    val repository: ServiceApiResponse2,
    val dataStore: UserDataStoreWrapper
) : ViewModel() {

    val previousLiveSaleDetailResult = MutableLiveData<NetworkResult<PreviousLiveSaleDetailResponse>?>()
    val previousLiveSaleDetailResultLiveData:
            MutableLiveData<NetworkResult<PreviousLiveSaleDetailResponse>?>
        get() = previousLiveSaleDetailResult

    val userProfile = MutableLiveData<UserVO?>()

    /**
     * Sits after every property because Kotlin runs initializers in declaration order.
     * viewModelScope uses the main-immediate dispatcher, so on the main thread the block can start
     * before the constructor returns.
     */
    init {
        viewModelScope.launch(
            block = { getUser() }
        )
    }
}
