/*
 * Holds the add-review screen's state: the result of adding a review, and the current user
 * mirrored from the data store by a coroutine started at construction.
 */
package com.mm.expolive.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.mm.expolive.models.UserVO
import com.mm.expolive.network.responses.AddReviewResponse
import com.mm.expolive.network.responses.NetworkResult

import kotlinx.coroutines.launch

import app.repository.coroutines.ApiResponseWrapper

import userstore.UserDataStoreWrapper

class AddReviewViewModel(
    /** Services */
    val repository: ApiResponseWrapper,
    val dataStore: UserDataStoreWrapper
) : ViewModel() {

    /** Local State Vars */
    var mutableAddReviewResult = MutableLiveData<NetworkResult<AddReviewResponse>>()
    /**
     * This is a read-only view, but the backing field is a var, so replacing that object leaves
     * observers of an earlier instance detached.
     */
    val addReviewResult: LiveData<NetworkResult<AddReviewResponse>> get() = mutableAddReviewResult
    /**
     * The user is exposed as MutableLiveData with no read-only view; the init collector below
     * writes it.
     */
    val user = MutableLiveData<UserVO>()

    /** Local State Events */
    init {
        viewModelScope.launch {
            dataStore.getUser().collect { user.value = it }
        }
    }
}
