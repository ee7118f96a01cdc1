/*
 * Holds the blocked-user list screen's state: the user, the list result, and a generic success
 * result. This class has no init collector, so user stays empty until outside code sets it.
 */
package com.mm.expolive.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.mm.expolive.models.UserVO
import com.mm.expolive.network.responses.BlockUserListResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.SuccessResponse

import livedata.SingleLiveEvent

import app.repository.coroutines.SellerApiResponse

import userstore.UserDataStoreWrapper

class BlockUserListViewModel(
    /** Services */
    val repository: SellerApiResponse,
    val dataStore: UserDataStoreWrapper
) : ViewModel() {

    /** Local State Vars */
    val user = MutableLiveData<UserVO>()
    /**
     * SingleLiveEvent is used here instead of MutableLiveData, as it is for the success result
     * below.
     */
    val mutableBlockUserListResult = SingleLiveEvent<NetworkResult<BlockUserListResponse>>()
    val blockUserListResult: SingleLiveEvent<NetworkResult<BlockUserListResponse>> get() = mutableBlockUserListResult
    /**
     * The shared SuccessResponse type carries the outcome of a follow-up action, separate from the
     * list load.
     */
    val mutableSuccessResult = SingleLiveEvent<NetworkResult<SuccessResponse>>()
    val successResult: SingleLiveEvent<NetworkResult<SuccessResponse>> get() = mutableSuccessResult

}
