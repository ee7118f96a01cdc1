package app.ui

import androidx.paging.PagingData
import com.mm.expolive.models.LiveSaleVO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest

class LiveNowEventsObserver(
    private val flow: Flow<PagingData<LiveSaleVO>>,
    private val fragment: LiveEventFragment
) {

    /**
     * collectLatest suspends until this flow completes, so the loadStateFlow collection below starts
     * only after that.
     */
    suspend fun observe() {
        flow.collectLatest {
            fragment.adapter.submitData(it)
        }
        fragment.adapter.loadStateFlow.collectLatest { it ->
        }
    }
}
