/*
 * Holds the home screen's state: the home result as a SingleLiveEvent, and the user, which a
 * coroutine started at construction copies from the data store.
 */
package com.mm.expolive.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.mm.expolive.models.UserVO
import com.mm.expolive.network.responses.HomeResponse
import com.mm.expolive.network.responses.NetworkResult

import kotlinx.coroutines.launch

import livedata.SingleLiveEvent

import app.repository.coroutines.LiveDataApiResponse

import userstore.UserDataStoreWrapper

class HomeViewModel(
    /** Services */
    val repository: LiveDataApiResponse,
    val dataStore: UserDataStoreWrapper
) : ViewModel() {

    /** Local State Vars */
    val mutableHomeResult =
        SingleLiveEvent<NetworkResult<HomeResponse>>()
    /**
     * The getter returns the same SingleLiveEvent object, not a read-only LiveData, so observers
     * of homeResult can also write to it.
     */
    val homeResult: SingleLiveEvent<NetworkResult<HomeResponse>> get() = mutableHomeResult
    val mutableUser = MutableLiveData<UserVO>()
    val user: LiveData<UserVO> get() = mutableUser

    /** Local State Events */
    init {
        viewModelScope.launch {
            dataStore.getUser().collect { mutableUser.value = it }
        }
    }

}
