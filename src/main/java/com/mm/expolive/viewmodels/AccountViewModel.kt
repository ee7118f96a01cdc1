/*
 * Holds the account screen's state: the stored user, plus the results of the account,
 * change-password and profile-share requests. Each value is a mutable backing field paired with a
 * read-only getter for observers. The account result is a plain MutableLiveData, while the
 * change-password and profile-share results are SingleLiveEvent instances. Only the user value is
 * filled by this class; the three result fields are written from outside.
 */
package com.mm.expolive.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.mm.expolive.models.UserVO
import com.mm.expolive.network.responses.AccountResponse
import com.mm.expolive.network.responses.ChangePasswordResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.ProfileShareResponse

import kotlinx.coroutines.launch

import livedata.SingleLiveEvent

import app.repository.coroutines.ServiceResponseHolder

import userstore.UserDataStoreWrapper

class AccountViewModel(
    /** Services */
    val repository: ServiceResponseHolder,
    val dataStore: UserDataStoreWrapper
) : ViewModel() {

    /** Local State Vars */
    val mutableUser = MutableLiveData<UserVO>()
    val user: LiveData<UserVO> get() = mutableUser
    val mutableAccountResult = MutableLiveData<NetworkResult<AccountResponse>>()
    val accountResult: LiveData<NetworkResult<AccountResponse>> get() = mutableAccountResult
    val mutableChangePasswordResult = SingleLiveEvent<NetworkResult<ChangePasswordResponse>>()
    val changePasswordResult: SingleLiveEvent<NetworkResult<ChangePasswordResponse>> get() = mutableChangePasswordResult
    val mutableProfileShareResult = SingleLiveEvent<NetworkResult<ProfileShareResponse>>()
    val profileShareResult: SingleLiveEvent<NetworkResult<ProfileShareResponse>> get() = mutableProfileShareResult

    /** Local State Events */
    init {
        // The collection runs until viewModelScope is cancelled when the ViewModel is cleared, so
        // user follows every value the data store emits. Setting value is allowed here because
        // viewModelScope dispatches on the main thread.
        viewModelScope.launch {
            dataStore.getUser().collect { mutableUser.value = it }
        }
    }
}
