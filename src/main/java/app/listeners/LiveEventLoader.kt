/*
 * Runnable that builds the same list request LiveEventPageListener uses for page 0. In a coroutine
 * on the first fragment's view model scope, it then creates a LiveEventUpcomingContinuation with
 * that view model and request.
 */
package app.listeners

import androidx.lifecycle.viewModelScope
import app.coroutines.LiveEventUpcomingContinuation
import com.mm.expolive.activities.LiveEventActivity
import com.mm.expolive.network.requests.LiveSaleEventListRequest
import com.mm.expolive.viewmodels.LiveEventViewModel
import kotlinx.coroutines.launch

class LiveEventLoader(val activity: LiveEventActivity) : Runnable {
    override fun run() {
        // Reload the live events of the first page
        val fragment = activity.pagerAdapter.liveEventFragment
        val request = LiveSaleEventListRequest("", -1, false, 1, 1)
        val vm: LiveEventViewModel = fragment.viewModel
        vm.viewModelScope.launch { LiveEventUpcomingContinuation(vm, request) }
    }
}
