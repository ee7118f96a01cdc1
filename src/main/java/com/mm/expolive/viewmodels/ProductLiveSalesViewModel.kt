/*
 * Carries the signed-in user and SingleLiveEvent holders for the list of products with live sales
 * and for a live-sale status update. The only work the class starts is ProductLiveSalesGetUser,
 * invoked with this view model at construction. No method here writes the two result holders.
 */
package com.mm.expolive.viewmodels

import app.repository.coroutines.StatusResponse
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines.ProductLiveSalesGetUser
import com.mm.expolive.models.UserVO
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.ProductsWithLiveSalesResponse
import com.mm.expolive.network.responses.UpdateLiveSalesProductStatusResponse
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import userstore.UserDataStoreWrapper

class ProductLiveSalesViewModel(
    val repository: StatusResponse,
    val dataStore: UserDataStoreWrapper
) : ViewModel() {

    val userProfile = MutableLiveData<UserVO?>()

    val productLiveSalesResult = SingleLiveEvent<NetworkResult<ProductsWithLiveSalesResponse>?>()
    val productLiveSalesResultLiveData: SingleLiveEvent<NetworkResult<ProductsWithLiveSalesResponse>?>
        get() = productLiveSalesResult

    val updateLiveSalesStatusResult =
        SingleLiveEvent<NetworkResult<UpdateLiveSalesProductStatusResponse>?>()
    val updateLiveSalesStatusResultLiveData:
            SingleLiveEvent<NetworkResult<UpdateLiveSalesProductStatusResponse>?>
        get() = updateLiveSalesStatusResult

    init {
        // A new ProductLiveSalesGetUser is made for this single launch and invoked with the view
        // model. It is released when the coroutine ends or when viewModelScope is cancelled on
        // clear.
        viewModelScope.launch(
            block = { ProductLiveSalesGetUser().invoke(this@ProductLiveSalesViewModel) }
        )
    }
}
