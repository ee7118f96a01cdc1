/*
 * Pager listener that reacts whenever a page becomes selected. It builds a list request for that
 * page's fragment and creates a LiveEventUpcomingContinuation with it, in a coroutine on that
 * fragment's view model scope.
 */
package app.listeners

import androidx.lifecycle.viewModelScope
import androidx.viewpager.widget.ViewPager
import app.coroutines.LiveEventUpcomingContinuation
import com.mm.expolive.activities.LiveEventActivity
import com.mm.expolive.network.requests.LiveSaleEventListRequest
import com.mm.expolive.viewmodels.LiveEventViewModel
import kotlinx.coroutines.launch

class LiveEventPageListener(val activity: LiveEventActivity) :
    ViewPager.OnPageChangeListener {
    // Reloads the live events of the page at index i
    override fun onPageSelected(i: Int) {
        // Only indexes 0 and 1 are handled; selecting any other page does nothing.
        when (i) {
            0 -> {
                val fragment = activity.pagerAdapter.liveEventFragment
                val request = LiveSaleEventListRequest("", -1, false, 1, 1)
                val vm: LiveEventViewModel = fragment.viewModel
                vm.viewModelScope.launch { LiveEventUpcomingContinuation(vm, request) }
            }
            1 -> {
                val fragment = activity.pagerAdapter.secondLiveEventFragment
                // This request matches page 0's except for its last argument, which is 2 instead
                // of 1.
                val request = LiveSaleEventListRequest("", -1, false, 1, 2)
                val vm: LiveEventViewModel = fragment.viewModel
                vm.viewModelScope.launch { LiveEventUpcomingContinuation(vm, request) }
            }
        }
    }

    /**
     * onPageScrolled and onPageScrollStateChanged are left empty, so only onPageSelected
     * triggers loading.
     */
    override fun onPageScrolled(i: Int, f: Float, i2: Int) {}

    override fun onPageScrollStateChanged(i: Int) {}


}
