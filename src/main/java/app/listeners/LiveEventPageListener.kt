package app.listeners

import androidx.lifecycle.viewModelScope
import androidx.viewpager.widget.ViewPager
import app.coroutines.LiveEventUpcomingContinuation
import com.mm.expolive.activities.LiveEventActivity
import com.mm.expolive.network.requests.LiveSaleEventListRequest
import com.mm.expolive.viewmodels.LiveEventViewModel
import kotlinx.coroutines.launch

class LiveEventPageListener(val activity: LiveEventActivity) :
    ViewPager.i_2 {
    // Reloads the live events of the page at index i
    override fun c(i: Int) {
        // Only indexes 0 and 1 reload. Each uses its own fragment's view model, and their requests
        // differ only in the last argument, 1 or 2.
        when (i) {
            0 -> {
                val fragment = activity.vpAdapter.liveEventFragment
                val request = LiveSaleEventListRequest("", -1, false, 1, 1)
                val vm: LiveEventViewModel = fragment.viewModel
                vm.viewModelScope.launch(block = LiveEventUpcomingContinuation(null, vm, request))
            }
            1 -> {
                val fragment = activity.vpAdapter.secondLiveEventFragment
                val request = LiveSaleEventListRequest("", -1, false, 1, 2)
                val vm: LiveEventViewModel = fragment.viewModel
                vm.viewModelScope.launch(block = LiveEventUpcomingContinuation(null, vm, request))
            }
        }
    }

    /**
     * a and b are left empty, so only c triggers loading.
     */
    override fun a(f: Float, i: Int) {}

    override fun b(i: Int) {}


}
