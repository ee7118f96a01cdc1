/*
 * Holds the forgot-password flow's state: one result channel for each step (validate, verify,
 * reset), a generic success result, a submit signal, and the user mirrored from the data store.
 * Every channel except user is a SingleLiveEvent.
 */
package com.mm.expolive.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.mm.expolive.models.UserVO
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.SuccessResponse
import com.mm.expolive.network.responses.ValidForgotDataResponse

import kotlinx.coroutines.launch

import livedata.SingleLiveEvent

import app.repository.coroutines.ForgotPasswordRepository

import userstore.UserDataStoreWrapper

class ForgotPasswordViewModel(
    /** Services */
    val repository: ForgotPasswordRepository,
    val dataStore: UserDataStoreWrapper
) : ViewModel() {

    /** Local State Vars */
    val user = MutableLiveData<UserVO>()

    /**
     * The validate, verify and reset steps all carry ValidForgotDataResponse, so observers tell
     * the steps apart only by which field fires.
     */
    val mutableValidForgotResult = SingleLiveEvent<NetworkResult<ValidForgotDataResponse>>()
    val validForgotResult: SingleLiveEvent<NetworkResult<ValidForgotDataResponse>> get() = mutableValidForgotResult

    val mutableVerifyResult = SingleLiveEvent<NetworkResult<ValidForgotDataResponse>>()
    val verifyResult: SingleLiveEvent<NetworkResult<ValidForgotDataResponse>> get() = mutableVerifyResult

    val mutableResetResult = SingleLiveEvent<NetworkResult<ValidForgotDataResponse>>()
    val resetResult: SingleLiveEvent<NetworkResult<ValidForgotDataResponse>> get() = mutableResetResult

    val mutableSuccessResult = SingleLiveEvent<NetworkResult<SuccessResponse>>()
    val successResult: SingleLiveEvent<NetworkResult<SuccessResponse>> get() = mutableSuccessResult

    /**
     * Carries no data; it only signals that a submit happened.
     */
    val submitSignal = SingleLiveEvent<Unit>()

    /** Local State Events */
    init {
        viewModelScope.launch {
            dataStore.getUser().collect { user.value = it }
        }
    }
}
