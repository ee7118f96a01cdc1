/*
 * Holds the invoice list screen's state: the user mirrored from the data store, a supplier
 * cancel-order result, and a paged flow of invoices that outside code must assign.
 */
package com.mm.expolive.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData

import com.mm.expolive.models.InvoiceVO
import com.mm.expolive.models.UserVO
import com.mm.expolive.network.responses.CancelOrderSupplierResponse
import com.mm.expolive.network.responses.NetworkResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

import app.repository.coroutines.InvoicePagingSource

import userstore.UserDataStoreWrapper

class InvoiceViewModel(
    /** Services */
    val repository: InvoicePagingSource,
    val dataStore: UserDataStoreWrapper
) : ViewModel() {

    /** Local State Vars */
    val user = MutableLiveData<UserVO>()

    /**
     * The response type here is CancelOrderSupplierResponse, whereas CurrentOrderViewModel uses
     * CancelOrderCustomerResponse.
     */
    val mutableCancelOrderResult = MutableLiveData<NetworkResult<CancelOrderSupplierResponse>>()
    val cancelOrderResult: LiveData<NetworkResult<CancelOrderSupplierResponse>> get() = mutableCancelOrderResult
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException; this class
     * never assigns it.
     */
    lateinit var myInvoices: Flow<PagingData<InvoiceVO>>

    /** Local State Events */
    init {
        viewModelScope.launch {
            dataStore.getUser().collect { user.value = it }
        }
    }
}
