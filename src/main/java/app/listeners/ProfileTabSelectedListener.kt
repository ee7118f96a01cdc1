package app.listeners

import com.google.android.material.tabs.TabLayout
import com.mm.expolive.activities.ProfileActivity

/**
 * The selected profile tab becomes the screen's page, and the app bar title follows it.
 */
class ProfileTabSelectedListener(val activity: ProfileActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        ProfileActivity.startTab = tab.position
        activity.setupToolbar()
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
