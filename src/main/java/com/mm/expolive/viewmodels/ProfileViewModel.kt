/*
 * Gathers city list, township list, profile detail and profile update results, plus the user
 * profile, for a profile screen. The update result is a SingleLiveEvent, while the three lookups
 * are plain MutableLiveData. At construction it calls getProfileUserContinuation in
 * viewModelScope, the only work the class starts itself.
 */
package com.mm.expolive.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines.getProfileUserContinuation
import app.repository.coroutines.ProfileRepository
import com.mm.expolive.models.UserVO
import com.mm.expolive.network.responses.CityListResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.ProfileDetailResponse
import com.mm.expolive.network.responses.ProfileUpdateResponse
import com.mm.expolive.network.responses.TownshipListResponse
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import userstore.UserDataStoreWrapper

class ProfileViewModel(
    val repository: ProfileRepository,
    val dataStore: UserDataStoreWrapper
) : ViewModel() {

    val cityListResult = MutableLiveData<NetworkResult<CityListResponse>?>()
    val cityListResultLiveData: MutableLiveData<NetworkResult<CityListResponse>?>
        get() = cityListResult

    /**
     * Its type argument is non-null, unlike its neighbours, so Kotlin callers cannot set null
     * through it. Its value still reads null until the first result is set.
     */
    val townshipListResult = MutableLiveData<NetworkResult<TownshipListResponse>>()
    val townshipListResultLiveData: MutableLiveData<NetworkResult<TownshipListResponse>>
        get() = townshipListResult

    val profileDetailResult = MutableLiveData<NetworkResult<ProfileDetailResponse>?>()
    val profileDetailResultLiveData:
            MutableLiveData<NetworkResult<ProfileDetailResponse>?>
        get() = profileDetailResult

    val profileUpdateResult = SingleLiveEvent<NetworkResult<ProfileUpdateResponse>?>()
    val profileUpdateResultLiveData: SingleLiveEvent<NetworkResult<ProfileUpdateResponse>?>
        get() = profileUpdateResult

    val userProfile = MutableLiveData<UserVO?>()

    /**
     * Comes after all four holders and userProfile, so anything the block touches exists even if
     * the main-immediate dispatcher starts it before the constructor returns.
     */
    init {
        viewModelScope.launch(
            block = { getProfileUserContinuation() }
        )
    }
}
