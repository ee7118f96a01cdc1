/*
 * Holds the seller dashboard's state: the dashboard result, written from outside, and the user,
 * which a coroutine started at construction copies from the data store.
 */
package com.mm.expolive.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.mm.expolive.models.UserVO
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.SellerDashboardResponse

import kotlinx.coroutines.launch

import app.repository.coroutines.DashboardRepository

import userstore.UserDataStoreWrapper

class DashboardViewModel(
    /** Services */
    val repository: DashboardRepository,
    val dataStore: UserDataStoreWrapper
) : ViewModel() {

    /** Local State Vars */
    val user = MutableLiveData<UserVO>()

    val mutableDashboardResult = MutableLiveData<NetworkResult<SellerDashboardResponse>>()
    val dashboardResult: LiveData<NetworkResult<SellerDashboardResponse>> get() = mutableDashboardResult

    /** Local State Events */
    init {
        // The collector writes the exposed MutableLiveData directly for as long as viewModelScope
        // lives.
        viewModelScope.launch {
            dataStore.getUser().collect { user.value = it }
        }
    }
}
