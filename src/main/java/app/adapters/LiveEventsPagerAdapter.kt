/*
 * Backs a two-tab pager: tab 0 is the live-events ExploreLiveFragment and tab 1 is the upcoming
 * LiveSaleEventsFragment, with titles taken from string resources. Both fragments are created once
 * in init, and getItem hands back those same instances.
 */
package app.adapters

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.ui.BaseFragment
import app.ui.ExploreLiveFragment
import app.ui.LiveSaleEventsFragment
import com.mm.expolive.R

/**
 * With this behavior, only the visible page's fragment is moved to RESUMED, and the other stays
 * STARTED.
 */
class LiveEventsPagerAdapter(var context: Context, fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    @JvmField
    var liveEventsFragment: ExploreLiveFragment? = null
    @JvmField
    var upcomingEventsFragment: LiveSaleEventsFragment? =
        null



    init {
        liveEventsFragment = ExploreLiveFragment()
        upcomingEventsFragment = LiveSaleEventsFragment()

    }

    override fun getPageTitle(position: Int): CharSequence {
        // Any position other than 0 is treated as the upcoming tab, for both title and fragment.
        return if(position==0)context.resources.getString(R.string.vp_live_events)
        else
            context.resources.getString(R.string.lbl_upcoming_events)

    }
    override fun getItem(position: Int): BaseFragment {

        return if(position==0) {
            liveEventsFragment!!
        } else
            upcomingEventsFragment!!

    }

    override fun getCount(): Int {
        return 2
    }
}
