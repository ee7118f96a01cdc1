/*
 * Keeps the user profile and a SingleLiveEvent for customer search results. At construction it
 * creates SearchCustomerGetUserCoroutine with this view model and invokes it in viewModelScope,
 * which cancels it when the view model is cleared.
 */
package com.mm.expolive.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines.SearchCustomerGetUserCoroutine
import app.repository.coroutines.SearchCustomerRepository
import com.mm.expolive.models.UserVO
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.SearchCustomerResponse
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import userstore.UserDataStoreWrapper

class SearchCustomerViewModel(
    val repository: SearchCustomerRepository,
    val dataStore: UserDataStoreWrapper
) : ViewModel() {

    val userProfile = MutableLiveData<UserVO?>()

    val searchCustomerResult = SingleLiveEvent<NetworkResult<SearchCustomerResponse>?>()
    val searchCustomerResultLiveData:
            SingleLiveEvent<NetworkResult<SearchCustomerResponse>?>
        get() = searchCustomerResult

    /**
     * Declared after both holders so they exist before the block can run under the main-immediate
     * dispatcher.
     */
    init {
        viewModelScope.launch(
            block = { SearchCustomerGetUserCoroutine(this@SearchCustomerViewModel)() }
        )
    }
}
