/*
 * Holds the create/edit product screen's state: the results of creating, updating and loading an
 * item, the category fetch result, and the category list. selectCategory marks exactly one
 * category as selected by rebuilding the list. Apart from that method, every field is written from
 * outside the class.
 */
package com.mm.expolive.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.mm.expolive.models.CategoryVO
import com.mm.expolive.models.UserVO
import com.mm.expolive.network.responses.GetCategoryResponse
import com.mm.expolive.network.responses.ItemCreateResponse
import com.mm.expolive.network.responses.ItemDetailResponse
import com.mm.expolive.network.responses.ItemUpdateResponse
import com.mm.expolive.network.responses.NetworkResult

import app.repository.coroutines.LiveSaleServiceHolder

import userstore.UserDataStoreWrapper

class CreateProductViewModel(
    /** Services */
    val repository: LiveSaleServiceHolder,
    val dataStore: UserDataStoreWrapper
) : ViewModel() {

    /** Local State Vars */
    val mutableUser = MutableLiveData<UserVO>()
    val user: LiveData<UserVO> get() = mutableUser
    val mutableItemCreateResult = MutableLiveData<NetworkResult<ItemCreateResponse>>()
    val itemCreateResult: LiveData<NetworkResult<ItemCreateResponse>> get() = mutableItemCreateResult
    val mutableItemUpdateResult = MutableLiveData<NetworkResult<ItemUpdateResponse>>()
    val itemUpdateResult: LiveData<NetworkResult<ItemUpdateResponse>> get() = mutableItemUpdateResult
    val mutableItemDetailResult = MutableLiveData<NetworkResult<ItemDetailResponse>>()
    val itemDetailResult: LiveData<NetworkResult<ItemDetailResponse>> get() = mutableItemDetailResult

    val mutableCategoryResult = MutableLiveData<NetworkResult<GetCategoryResponse>>()
    val categoryResult: LiveData<NetworkResult<GetCategoryResponse>> get() = mutableCategoryResult

    val mutableCategories = MutableLiveData<List<CategoryVO>?>()
    val categories: LiveData<List<CategoryVO>?> get() = mutableCategories

    /**
     * Local State Apply
     */
    fun selectCategory(categoryId: Long) {
        // The list is copied so the LiveData's current list is not changed in place, and the
        // assignment below publishes a new list object.
        val current = mutableCategories.value?.toMutableList()
        current?.let {
            for (i in 0 until current.size) {
                val prev = current[i]
                // For example, with categories whose ids are 1 and 2, selectCategory(2) gives
                // 1→false and 2→true. An id that matches none leaves every category unselected.
                current[i] = if (current[i].categoryId == categoryId) prev.copy(isSelected = true)
                else prev.copy(isSelected = false)
            }
        }
        // When categories was never set, this publishes an empty list instead of keeping null.
        mutableCategories.value = current ?: arrayListOf()
    }
}
