/*
 * Holds the invoice detail screen's state: the results for loading the invoice detail, saving the
 * invoice and fetching its PDF, plus the user mirrored from the data store. Only user is written
 * inside this class.
 */
package com.mm.expolive.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.mm.expolive.models.UserVO
import com.mm.expolive.network.responses.InvoiceDetailResponse
import com.mm.expolive.network.responses.InvoicePdfResponse
import com.mm.expolive.network.responses.NetworkResult
import com.mm.expolive.network.responses.SaveInvoiceResponse

import kotlinx.coroutines.launch

import app.repository.coroutines.InvoiceDetailResponse2

import userstore.UserDataStoreWrapper

class InvoiceDetailViewModel(
    /** Services */
    val repository: InvoiceDetailResponse2,
    val dataStore: UserDataStoreWrapper
) : ViewModel() {

    /** Local State Vars */
    val mutableInvoiceDetailResult = MutableLiveData<NetworkResult<InvoiceDetailResponse>>()
    val invoiceDetailResult: LiveData<NetworkResult<InvoiceDetailResponse>> get() = mutableInvoiceDetailResult

    val mutableSaveInvoiceResult = MutableLiveData<NetworkResult<SaveInvoiceResponse>>()
    val saveInvoiceResult: LiveData<NetworkResult<SaveInvoiceResponse>> get() = mutableSaveInvoiceResult

    /**
     * The PDF result is kept apart from the detail and save results so each request's outcome is
     * observed on its own.
     */
    val mutableInvoicePdfResult = MutableLiveData<NetworkResult<InvoicePdfResponse>>()
    val invoicePdfResult: LiveData<NetworkResult<InvoicePdfResponse>> get() = mutableInvoicePdfResult

    /**
     * The user is exposed mutable with no read-only view; the init collector writes it.
     */
    val user = MutableLiveData<UserVO>()

    /** Local State Events */
    init {
        viewModelScope.launch {
            dataStore.getUser().collect { user.value = it }
        }
    }
}
