/*
 * Holds a notification list result, written through setNotificationsResult, and the signed-in
 * user. A collector started in init keeps user equal to the latest value from the data store's
 * user flow until the view model is cleared.
 */
package com.mm.expolive.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mm.expolive.models.UserVO
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.NotificationListResponse
import kotlinx.coroutines.launch
import app.repository.coroutines.ServiceResponse
import userstore.UserDataStoreWrapper

class NotificationListViewModel(
    val repository: ServiceResponse,
    val dataStore: UserDataStoreWrapper
) : ViewModel() {

    private val _notificationsResult = MutableLiveData<NetworkResult<NotificationListResponse>>()
    val notificationsResult: LiveData<NetworkResult<NotificationListResponse>>
        get() = _notificationsResult

    fun setNotificationsResult(result: NetworkResult<NotificationListResponse>) {
        // Must be called on the main thread, because it sets value directly.
        _notificationsResult.value = result
    }
    private val _user = MutableLiveData<UserVO>()
    val user: MutableLiveData<UserVO>
        get() = _user

    init {
        // Keep the current user in sync with the data store
        viewModelScope.launch {
            dataStore.userFlow.apply {
                this.collect {
                    _user.value = it
                }
            }
        }
    }
}
