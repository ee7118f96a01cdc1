/*
 * Backs a product list with a paging flow in pagedItems, a plain item-list result, and three
 * SingleLiveEvent holders that share the SuccessResponse type. The last init block launches
 * GetUserCoroutine3 with this view model, and because it is declared after every property, all
 * holders exist before that block can run.
 */
package com.mm.expolive.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import app.coroutines.GetUserCoroutine3
import app.repository.coroutines.ProductPagingSource
import com.mm.expolive.models.ItemVO
import com.mm.expolive.models.UserVO
import com.mm.expolive.network.responses.ItemListResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.SuccessResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import userstore.UserDataStoreWrapper

class ProductViewModel(
    val repository: ProductPagingSource,
    val dataStoreManager: UserDataStoreWrapper
) : ViewModel() {

    /**
     * Null until ItemListCoroutine builds the pager for the stored user's supplier id.
     */
    @JvmField var pagedItems: Flow<PagingData<ItemVO>>? = null

    val userProfile = MutableLiveData<UserVO?>()

    init {
        // Holder that is created but never kept
        MutableLiveData<Any?>()
    }

    val itemListResult = MutableLiveData<NetworkResult<ItemListResponse>?>()
    val itemListResultLiveData: MutableLiveData<NetworkResult<ItemListResponse>?>
        get() = itemListResult

    /**
     * This holder and the next two share one type, but an observer of one sees nothing set on the
     * others. The field a result is set on therefore decides which observer reacts.
     */
    val firstSuccessResult = SingleLiveEvent<NetworkResult<SuccessResponse>?>()
    val firstSuccessResultLiveData: SingleLiveEvent<NetworkResult<SuccessResponse>?>
        get() = firstSuccessResult

    val secondSuccessResult = SingleLiveEvent<NetworkResult<SuccessResponse>?>()
    val secondSuccessResultLiveData: SingleLiveEvent<NetworkResult<SuccessResponse>?>
        get() = secondSuccessResult

    val thirdSuccessResult = SingleLiveEvent<NetworkResult<SuccessResponse>?>()
    val thirdSuccessResultLiveData: SingleLiveEvent<NetworkResult<SuccessResponse>?>
        get() = thirdSuccessResult

    /**
     * Runs after the earlier init block and all property initializers, since Kotlin executes them
     * top to bottom.
     */
    init {
        viewModelScope.launch(
            block = { GetUserCoroutine3(this@ProductViewModel)() }
        )
    }
}
