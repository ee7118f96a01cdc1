/*
 * Reloads the event list behind a newly selected Explore tab, using the fragments held by the view
 * pager adapter. Position 0 shows the progress bar on mView and reloads live events; any other
 * position uses rootView and reloads upcoming events. Each path sends a request only when that
 * fragment's user is set. Unselecting or reselecting a tab does nothing.
 */
package app.ui

import com.google.android.material.tabs.TabLayout
import com.mm.expolive.fragments.ExploreFragment
import com.mm.expolive.network.requests.LiveSaleEventListRequest

class LiveTabSelectListener(private val fragment: ExploreFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    // The first tab reloads live events, any other tab reloads upcoming events.
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab?.position == ExploreLiveFragment.INITIAL_FLAG) {
            val eventFragment =
                fragment.vpAdapter.liveEventsFragment ?: ExploreLiveFragment()
            eventFragment.user?.let {
                eventFragment.apply {
                    // Shown before the request; ExploreLiveObserverCoroutine hides it when the
                    // next page data arrives.
                    toggleProgressBar(mView, true)
                    with(
                        LiveSaleEventListRequest(
                            keyword,
                            categoryId.toInt(),
                            true,
                            1
                        )
                    ) {
                        getViewModel().loadLiveEvents(
                            it.customerId.toString(),
                            it.sessionId,
                            this
                        )
                    }
                }
            }
        } else {
            val eventFragment = fragment.vpAdapter.upcomingEventsFragment
                ?: LiveSaleEventsFragment()
            eventFragment.user?.let {
                eventFragment.apply {
                    toggleProgressBar(rootView, true)
                    with(
                        LiveSaleEventListRequest(
                            searchText,
                            categoryId.toInt(),
                            false,
                            1
                        )
                    ) {
                        // Built like the live-tab request, except searchText replaces keyword and
                        // the third argument is false.
                        viewModel.loadUpcomingEvents(
                            it.customerId.toString(),
                            it.sessionId,
                            this
                        )
                    }
                }
            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
