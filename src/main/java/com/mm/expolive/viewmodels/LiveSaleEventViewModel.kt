/*
 * Backs the screens that create live sales and list current and upcoming ones. Creation goes to
 * coroutine helpers, which get this view model, the session and customer ids and the request, and
 * report into createResult or createNowResult. Preload data arrives through a collector that
 * writes preloadResult. Both lists are paging flows cached in viewModelScope and handed to
 * observers, who collect them. Category and background filter lists are changed by copying the
 * current list, editing the copy and setting it back, so observers always get a new list.
 */
package com.mm.expolive.viewmodels

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.mm.expolive.models.BackgroundFilterVO
import com.mm.expolive.models.CategoryVO
import com.mm.expolive.models.ItemVO
import com.mm.expolive.models.LiveSaleVO
import com.mm.expolive.models.StateDTO
import com.mm.expolive.models.UserVO
import com.mm.expolive.network.requests.CreateLiveSaleRequest
import com.mm.expolive.network.requests.LiveSaleEventListRequest
import com.mm.expolive.network.responses.CreateLiveSaleResponse
import com.mm.expolive.network.responses.LiveSalePreloadResponse
import com.mm.expolive.network.responses.NetworkResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.repository.coroutines.getLiveSalePreload
import app.repository.coroutines.LiveSaleEventPagingSource2
import app.repository.coroutines.LiveSaleScheduleEventPagingSource
import app.repository.coroutines.ShopRepository
import userstore.UserDataStoreWrapper
import livedata.SingleLiveEvent
import app.coroutines.CreateLiveSaleCoroutine
import app.coroutines.createLiveSaleScheduleJob

class LiveSaleEventViewModel(
    val repository: ShopRepository,
    val liveSaleScheduleRepository: LiveSaleScheduleEventPagingSource,
    val liveSaleNowRepository: LiveSaleEventPagingSource2,
    val dataStore: UserDataStoreWrapper
) : ViewModel() {
    private val _user = MutableLiveData<UserVO>()
    val user: LiveData<UserVO>
        get() = _user

    private val _preloadResult = MutableLiveData<NetworkResult<LiveSalePreloadResponse>>()
    val preloadResult: MutableLiveData<NetworkResult<LiveSalePreloadResponse>>
        get() = _preloadResult

    private val _createResult = SingleLiveEvent<NetworkResult<CreateLiveSaleResponse>>()
    val createResult: SingleLiveEvent<NetworkResult<CreateLiveSaleResponse>>
        get() = _createResult

    private val _createNowResult = MutableLiveData<NetworkResult<CreateLiveSaleResponse>>()
    val createNowResult: MutableLiveData<NetworkResult<CreateLiveSaleResponse>>
        get() = _createNowResult

    private var _events = SingleLiveEvent<Flow<PagingData<LiveSaleVO>>>()
    val events: SingleLiveEvent<Flow<PagingData<LiveSaleVO>>> get() = _events

    private var _upcomingEvents = SingleLiveEvent<Flow<PagingData<LiveSaleVO>>>()
    val upcomingEvents: SingleLiveEvent<Flow<PagingData<LiveSaleVO>>> get() = _upcomingEvents

    private val _states = MutableLiveData<List<StateDTO>>()
    val states: MutableLiveData<List<StateDTO>>
        get() = _states

    private val _categories = MutableLiveData<List<CategoryVO>>()
    val categories: MutableLiveData<List<CategoryVO>>
        get() = _categories

    private val _items = MutableLiveData<List<ItemVO>>()
    val items: MutableLiveData<List<ItemVO>>
        get() = _items


    private val _backgroundFilters = MutableLiveData<List<BackgroundFilterVO>>()
    val backgroundFilters: MutableLiveData<List<BackgroundFilterVO>>
        get() = _backgroundFilters

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: MutableLiveData<String>
        get() = _errorMessage

    private val _successMessage = MutableLiveData<String>()
    val successMessage: MutableLiveData<String>
        get() = _successMessage

    private val _statusMessage = MutableLiveData<String>()
    val statusMessage: MutableLiveData<String>
        get() = _statusMessage

    // The live sale the schedule dialog was opened for; unset while a new sale is being created.
    val selectedLiveSaleModel = MutableLiveData<LiveSaleVO>()

    // The schedule dialog's choice: start date, start time and end time, which the create form
    // sends with a scheduled sale.
    fun saveScheduledLiveSale(
        alertChange: Int,
        duration: String,
        endTime: String?,
        startDate: String,
        startTime: String?,
        liveSaleId: Long?
    ) {
        // The chosen start date, start time and end time are passed on through errorMessage,
        // successMessage and statusMessage, in that order; both times may be null.
        _errorMessage.value = startDate
        _successMessage.value = startTime
        _statusMessage.value = endTime
    }

    fun addBackgroundFilter(imageUrl: String) {
        // Works on a copy, so the stored list is replaced, never changed in place; an unset list
        // gives a null copy.
        val list = _backgroundFilters.value?.toMutableList()


        // The new id is the first entry's id plus one, which is one more than the largest id when
        // the list is highest-first, as this method leaves it. With ids [5, 3] the new filter gets
        // 6, the list becomes [5, 3, 6] and the sort makes it [6, 5, 3]. An empty or unset list
        // has no first entry, so nothing is added.
        val newVO = list?.firstOrNull()?.let { o ->
            BackgroundFilterVO(o.id + 1L, Uri.EMPTY, imageUrl)
        }?.apply {
            list.add(this)
        }

        // Highest id first
        if (list != null && list.size > 1) {
            list.sortWith { a, b ->
                b.id.compareTo(a.id)
            }
        }

        // With no previous list an empty one is stored, so observers get an empty list rather than
        // null.
        _backgroundFilters.value = list ?: ArrayList()
    }

    // A scheduled sale; the result goes to createResult.
    fun schedule(customerId: String, sessionId: String, input: CreateLiveSaleRequest) {
        // CreateLiveSaleCoroutine is built with this view model, then the session id before the
        // customer id (the reverse of this method's parameters), and then invoked; the work stops
        // if the view model is cleared.
        viewModelScope.launch { CreateLiveSaleCoroutine(this@LiveSaleEventViewModel, sessionId, customerId, input)() }
    }

    // A sale that goes live now; the result goes to createNowResult.
    fun scheduleNow(customerId: String, sessionId: String, input: CreateLiveSaleRequest) {
        // Like schedule, but through createLiveSaleScheduleJob, again with the session id before
        // the customer id.
        viewModelScope.launch { createLiveSaleScheduleJob(this@LiveSaleEventViewModel, sessionId, customerId, input) }
    }

    fun fetchCustomerData(customerId: String, sessionId: String) {
        viewModelScope.launch {
            // Each value the repository emits is written to preloadResult as it arrives, so
            // observers may see several values in turn.
            repository.getLiveSalePreload(FlowCollector { _preloadResult.value = it }, customerId, sessionId)
        }
    }

    fun fetchUser() {
        // Each call starts another collector that runs until the view model is cleared, so calling
        // this twice leaves two collectors writing the same user.
        viewModelScope.launch {
            dataStore.userFlow.apply {
                this.collect {
                    _user.value = it
                }
            }
        }
    }

    fun loadLiveEvents(customerId: String, sessionId: String, request: LiveSaleEventListRequest?) {
        viewModelScope.launch {
            try {
                // cachedIn shares one paging stream within viewModelScope, so re-collecting, for
                // example after a configuration change, reuses loaded pages. The try covers only
                // building the flow: if that throws, events keeps its previous value, and errors
                // from loading pages arise later where the flow is collected.
                _events.value = liveSaleNowRepository
                    .pager(customerId, sessionId, request).cachedIn(viewModelScope)
            } catch (e: Exception) {

            }
        }
    }

    fun loadUpcomingEvents(
        customerId: String,
        sessionId: String,
        request: LiveSaleEventListRequest?
    ) {
        viewModelScope.launch {
            try {
                // Same as loadLiveEvents, but fills upcomingEvents from the schedule source.
                _upcomingEvents.value = liveSaleScheduleRepository
                    .fetchLiveSaleEvents(customerId, sessionId, request).cachedIn(viewModelScope)
            } catch (e: Exception) {

            }
        }
    }

    fun selectCategory(id: Long) {
        val list = _categories.value?.toMutableList()
        // Setting an element by index does not change the list's size, so writing while iterating
        // is allowed. Each category becomes a copy with isSelected true only when its categoryId
        // equals id: for ids [1, 2, 3] and id 2 the flags become [false, true, false]. An id that
        // matches none clears every flag, and duplicate ids are all selected.
        list?.forEachIndexed { index, categoryVO ->
            val copy = categoryVO

            if (list[index].categoryId == id) {
                list[index] = copy.copy(isSelected = true)
            } else {
                list[index] = copy.copy(isSelected = false)
            }
        }

        // A missing list becomes an empty one.
        _categories.value = list ?: ArrayList()
    }
}
