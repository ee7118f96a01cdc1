/*
 * Hides the fragment's progress bar and submits each PagingData emission to its live-event
 * adapter. collectLatest cancels an unfinished submitData when a newer emission arrives.
 */
package app.ui

import androidx.paging.PagingData
import com.mm.expolive.models.LiveSaleVO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest

class ExploreLiveObserverCoroutine(
    private val flow: Flow<PagingData<LiveSaleVO>>,
    private val fragment: ExploreLiveFragment
) {
    suspend fun observe() {
        flow.collectLatest {
            fragment.apply {
                toggleProgressBar(mView, false)
                mLiveEventAdapter.submitData(it)
            }
        }
        // Runs only after the data flow completes, so an endless flow never reaches this
        // collection.
        fragment.apply {
            // Load states are collected but not acted upon.
            mLiveEventAdapter.loadStateFlow.collectLatest {
            }

        }
    }
}
