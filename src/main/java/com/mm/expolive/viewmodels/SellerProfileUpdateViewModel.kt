/*
 * Holds the user profile and SingleLiveEvent holders for a customer preload, a profile detail and
 * a success result for a seller profile update. At construction it calls SellerUserFetch in
 * viewModelScope, the only work the class starts.
 */
package com.mm.expolive.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines.SellerUserFetch
import app.repository.coroutines.SellerProfileUpdateRepository
import com.mm.expolive.models.UserVO
import com.mm.expolive.network.responses.CustomerPreloadResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.ProfileDetailResponse
import com.mm.expolive.network.responses.SuccessResponse
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import userstore.UserDataStoreWrapper

class SellerProfileUpdateViewModel(
    val repository: SellerProfileUpdateRepository,
    val dataStore: UserDataStoreWrapper
) : ViewModel() {

    val userProfile = MutableLiveData<UserVO?>()
    /**
     * The same object as userProfile, exposed as mutable, so any reader can also write to it.
     */
    val userProfileLiveData: MutableLiveData<UserVO?>
        get() = userProfile

    val customerPreloadResult =
        SingleLiveEvent<NetworkResult<CustomerPreloadResponse>?>()
    val customerPreloadResultLiveData:
            SingleLiveEvent<NetworkResult<CustomerPreloadResponse>?>
        get() = customerPreloadResult

    val profileDetailResult =
        SingleLiveEvent<NetworkResult<ProfileDetailResponse>?>()
    val profileDetailResultLiveData:
            SingleLiveEvent<NetworkResult<ProfileDetailResponse>?>
        get() = profileDetailResult

    /**
     * Unlike the other two holders, this one carries a generic SuccessResponse. Observers learn
     * only that the call finished and what status it reports.
     */
    val successResult = SingleLiveEvent<NetworkResult<SuccessResponse>?>()
    val successResultLiveData: SingleLiveEvent<NetworkResult<SuccessResponse>?>
        get() = successResult

    /**
     * Placed after every property, since Kotlin initializes in order and the main-immediate
     * dispatcher may start the block before the constructor returns.
     */
    init {
        viewModelScope.launch(
            block = { SellerUserFetch() }
        )
    }
}
