/*
 * Holds the result slots of a register flow: three validation results of one type, the register
 * result, the preload result and the user profile. It has no init block and no method, so it
 * starts no work of its own. Every slot stays empty until code outside writes to it, using the
 * public repository and dataStore.
 */
package com.mm.expolive.viewmodels

import app.repository.coroutines.SettingsHolder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mm.expolive.models.UserVO
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.RegisterPreloadResponse
import com.mm.expolive.network.responses.RegisterResponse
import com.mm.expolive.network.responses.ValidDataResponse
import livedata.SingleLiveEvent
import userstore.UserDataStoreWrapper

class RegisterViewModel(
    val repository: SettingsHolder,
    val dataStore: UserDataStoreWrapper
) : ViewModel() {

    val validDataResult = SingleLiveEvent<NetworkResult<ValidDataResponse>?>()
    val validDataResultLiveData: SingleLiveEvent<NetworkResult<ValidDataResponse>?>
        get() = validDataResult

    /**
     * The three validation holders share a type and differ only by field. Setting a result on the
     * wrong one wakes the wrong observer, and nothing here checks which is used.
     */
    val validDataResult2 = SingleLiveEvent<NetworkResult<ValidDataResponse>?>()
    val validDataResultLiveData2: SingleLiveEvent<NetworkResult<ValidDataResponse>?>
        get() = validDataResult2

    val validDataResult3 = SingleLiveEvent<NetworkResult<ValidDataResponse>?>()
    val validDataResultLiveData3: SingleLiveEvent<NetworkResult<ValidDataResponse>?>
        get() = validDataResult3

    val registerResult = SingleLiveEvent<NetworkResult<RegisterResponse>?>()
    val registerResultLiveData: SingleLiveEvent<NetworkResult<RegisterResponse>?>
        get() = registerResult

    val registerPreloadResult = SingleLiveEvent<NetworkResult<RegisterPreloadResponse>?>()
    val registerPreloadResultLiveData:
            SingleLiveEvent<NetworkResult<RegisterPreloadResponse>?>
        get() = registerPreloadResult

    val userProfile = MutableLiveData<UserVO?>()
    /**
     * Returns the same object as userProfile, so readers through this name can also write to it.
     */
    val userProfileLiveData: MutableLiveData<UserVO?>
        get() = userProfile
}
