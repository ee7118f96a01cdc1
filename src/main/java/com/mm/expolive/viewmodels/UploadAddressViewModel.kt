/*
 * Holds a state list, townships by state id, two upload-address results and the user profile for
 * an address upload screen. Kotlin runs the two earlier init blocks and the property initializers
 * in file order. The last init block launches UploadAddressGetUserTask with this view model in
 * viewModelScope.
 */
package com.mm.expolive.viewmodels

import app.repository.coroutines.ServiceApiResponse
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines.UploadAddressGetUserTask
import com.mm.expolive.models.UserVO
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.StateListResponse
import com.mm.expolive.network.responses.TownshipListByStateIdResponse
import com.mm.expolive.network.responses.UploadAddressResponse
import kotlinx.coroutines.launch
import userstore.UserDataStoreWrapper

class UploadAddressViewModel(
    val repository: ServiceApiResponse,
    val dataStore: UserDataStoreWrapper
) : ViewModel() {

    init {
        // Holder that is created but never kept
        MutableLiveData<Any?>()
    }

    val stateListResult = MutableLiveData<NetworkResult<StateListResponse>?>()
    val stateListResultLiveData:
            MutableLiveData<NetworkResult<StateListResponse>?>
        get() = stateListResult

    init {
        // Holder that is created but never kept
        MutableLiveData<Any?>()
    }

    /**
     * Its response type is keyed by state id. Each result set here replaces the previous one, so
     * only the most recent state's townships stay in the holder.
     */
    val townshipListByStateIdResult =
        MutableLiveData<NetworkResult<TownshipListByStateIdResponse>?>()
    val townshipListByStateIdResultLiveData:
            MutableLiveData<NetworkResult<TownshipListByStateIdResponse>?>
        get() = townshipListByStateIdResult

    val uploadAddressResult = MutableLiveData<NetworkResult<UploadAddressResponse>?>()
    val uploadAddressResultLiveData:
            MutableLiveData<NetworkResult<UploadAddressResponse>?>
        get() = uploadAddressResult

    /**
     * Same type as uploadAddressResult but a separate holder, so each set wakes only its own
     * observers.
     */
    val uploadAddressResult2 = MutableLiveData<NetworkResult<UploadAddressResponse>?>()
    val uploadAddressResultLiveData2:
            MutableLiveData<NetworkResult<UploadAddressResponse>?>
        get() = uploadAddressResult2

    val userProfile = MutableLiveData<UserVO?>()

    /**
     * Declared after every holder so that all exist before the block can run, even when it starts
     * at once on the main thread.
     */
    init {
        viewModelScope.launch(
            block = { UploadAddressGetUserTask(this@UploadAddressViewModel).invoke() }
        )
    }
}
