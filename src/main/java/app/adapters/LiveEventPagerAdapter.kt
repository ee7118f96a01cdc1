package app.adapters

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.ui.BaseFragment
import app.ui.LiveEventFragment
import app.ui.UpcomingEventsFragment
import com.mm.expolive.R

/**
 * Pages of LiveEventActivity: live events at position 0 (LiveEventFragment), upcoming events at
 * any other position (UpcomingEventsFragment, which starts, opens and deletes them); the activity's
 * listeners load each page through that fragment's view model.
 */
class LiveEventPagerAdapter(var context: Context, fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    val liveEventFragment = LiveEventFragment()
    val secondLiveEventFragment = UpcomingEventsFragment()

    override fun getPageTitle(position: Int): CharSequence =
        if (position == 0) context.resources.getString(R.string.vp_live_events)
        else context.resources.getString(R.string.lbl_upcoming_events)

    override fun getItem(position: Int): BaseFragment =
        if (position == 0) liveEventFragment else secondLiveEventFragment

    override fun getCount(): Int = 2
}
