/*
 * Feeds paged live sales from a flow into the fragment's adapter, which must already be set when
 * collectSales runs.
 */
package app.ui

import androidx.paging.PagingData
import com.mm.expolive.models.LiveSaleVO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest

class LiveSaleCollector(
    private val liveSaleFlow: Flow<PagingData<LiveSaleVO>>, private val fragment: UpcomingEventsFragment
) {
    suspend fun collectSales() {

        // collectLatest suspends until liveSaleFlow completes, so the load-state collection below
        // starts only then.
        liveSaleFlow.collectLatest {
            fragment.adapter!!.submitData(it)
        }

        // Load states are collected without further handling
        fragment.adapter!!.loadStateFlow.collectLatest {
        }
    }
}
