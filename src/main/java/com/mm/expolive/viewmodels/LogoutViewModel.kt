/*
 * Carries the outcome of a logout to observers: results are written only through setLogoutResult,
 * while screens see a read-only LiveData.
 */
package com.mm.expolive.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mm.expolive.network.responses.NetworkResult
import app.repository.coroutines.MiscApiResponse
import userstore.UserDataStoreWrapper

class LogoutViewModel(
    val repository: MiscApiResponse,
    val dataStore: UserDataStoreWrapper
) : ViewModel() {

    private val _logoutResult = MutableLiveData<NetworkResult<Boolean>>()
    val logoutResult: LiveData<NetworkResult<Boolean>>
        get() = _logoutResult

    fun setLogoutResult(result: NetworkResult<Boolean>) {
        // Sets value directly, which LiveData allows only on the main thread.
        _logoutResult.value = result
    }
}
