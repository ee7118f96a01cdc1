package app.adapters

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.ui.BaseFragment
import app.ui.LiveEventFragment
import app.ui.PreviousLiveSalesFragment
import app.ui.UpcomingEventsFragment
import com.mm.expolive.R

/**
 * Pages of LiveEventActivity: live events at position 0 (LiveEventFragment), upcoming events at
 * position 1 (UpcomingEventsFragment, which starts, opens and deletes them), the seller's finished
 * sales at position 2 (PreviousLiveSalesFragment, which loads itself); the activity's listeners
 * load the first two pages through that fragment's view model.
 */
class LiveEventPagerAdapter(var context: Context, fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    val liveEventFragment = LiveEventFragment()
    val secondLiveEventFragment = UpcomingEventsFragment()
    val previousLiveSalesFragment = PreviousLiveSalesFragment()

    override fun getPageTitle(position: Int): CharSequence = when (position) {
        0 -> context.resources.getString(R.string.vp_live_events)
        1 -> context.resources.getString(R.string.lbl_upcoming_events)
        else -> context.resources.getString(R.string.lbl_previous_live_sales)
    }

    override fun getItem(position: Int): BaseFragment = when (position) {
        0 -> liveEventFragment
        1 -> secondLiveEventFragment
        else -> previousLiveSalesFragment
    }

    override fun getCount(): Int = 3
}
