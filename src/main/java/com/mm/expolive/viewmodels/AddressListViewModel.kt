/*
 * Holds the address-list screen's state. loadAddressList runs a request coroutine and writes each
 * emitted result into addressListResult. applySelection rewrites the address list to switch
 * between the normal view and edit mode. The default-address and success results have fields here,
 * but only external code writes them.
 */
package com.mm.expolive.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.mm.expolive.models.AddressVO
import com.mm.expolive.models.UserVO
import com.mm.expolive.network.requests.AddressListRequest
import com.mm.expolive.network.responses.AddressListResponse
import com.mm.expolive.network.responses.DefaultAddressResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.SuccessResponse

import kotlinx.coroutines.launch

import app.repository.coroutines.GetAddressListCoroutine
import app.repository.coroutines.ProductRepository2

import userstore.UserDataStoreWrapper

class AddressListViewModel(
    /** Services */
    val repository: ProductRepository2,
    val dataStore: UserDataStoreWrapper
) : ViewModel() {

    /** Local State Vars */
    val mutableUser = MutableLiveData<UserVO>()
    val user: LiveData<UserVO> get() = mutableUser

    val mutableAddressListResult = MutableLiveData<NetworkResult<AddressListResponse>>()
    val addressListResult: LiveData<NetworkResult<AddressListResponse>> get() = mutableAddressListResult

    val mutableAddresses = MutableLiveData<List<AddressVO>?>()
    val addresses: LiveData<List<AddressVO>?> get() = mutableAddresses

    val mutableDefaultAddressResult = MutableLiveData<NetworkResult<DefaultAddressResponse>>()
    val defaultAddressResult: LiveData<NetworkResult<DefaultAddressResponse>> get() = mutableDefaultAddressResult

    val mutableSuccessResult = MutableLiveData<NetworkResult<SuccessResponse>>()
    val successResult: LiveData<NetworkResult<SuccessResponse>> get() = mutableSuccessResult

    /** Local State Events */
    fun loadAddressList(request: AddressListRequest?, sessionId: String, prodListIds: Long) {
        viewModelScope.launch {
            // request!! throws NullPointerException inside the launched coroutine when request is
            // null. The GetAddressListCoroutine object is built and then invoked, and each
            // NetworkResult its flow emits replaces the previous one.
            GetAddressListCoroutine(repository, request!!, sessionId, prodListIds)().collect { mutableAddressListResult.value = it }
        }
    }

    /**
     * Local State Apply
     */
    fun applySelection(edit: Boolean) {
        // The primary address (primaryAddress == 1) never shows a checkbox; other addresses show
        // one only when edit is true. Leaving edit mode clears every selection. For example, with
        // edit=false, an address with isSelected=true becomes isSelected=false,
        // showCheckBox=false. A null list stays null.
        mutableAddresses.value = mutableAddresses.value?.map {
            if (it.primaryAddress == 1) it.copy(isSelected = if (edit) it.isSelected else false, showCheckBox = false)
            else it.copy(isSelected = if (edit) it.isSelected else false, showCheckBox = edit)
        }
    }
}
