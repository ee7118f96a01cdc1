/*
 * Holds the outcome of a login and a cancelJob value for a login screen. Nothing here writes
 * either holder; both are exposed as MutableLiveData, so the callers that use the repository set
 * them.
 */
package com.mm.expolive.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mm.expolive.network.responses.LoginResponse
import com.mm.expolive.network.responses.NetworkResult
import app.repository.coroutines.MiscApiResponse
import userstore.UserDataStoreWrapper

class LoginViewModel(
    val repository: MiscApiResponse,
    val dataStore: UserDataStoreWrapper
) : ViewModel() {
    private val _loginResult = MutableLiveData<NetworkResult<LoginResponse>>()
    val loginResult: MutableLiveData<NetworkResult<LoginResponse>>
        get() = _loginResult

    val cancelJob = MutableLiveData<Any?>()


}
