package com.mm.expolive.activities

import androidx.navigation.fragment.NavHostFragment
import com.mm.expolive.R
import com.mm.expolive.fragments.AccountFragment
import com.mm.expolive.fragments.CartFragment
import com.mm.expolive.fragments.CreateLiveFragment
import com.mm.expolive.fragments.ExploreFragment
import com.mm.expolive.fragments.HomeFragment
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The main screen's bottom navigation switches between the home, explore, live, cart and account tabs. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val backend = SignedIn.Backend()

    @Test
    fun theBottomNavigationSwitchesTabs() {
        val main = StartApp.launch(null, "09420000001:seller1pass") as MainActivity
        fun shown() = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment
        SignedIn.until("home first") { shown() is HomeFragment }
        for ((item, tab) in listOf(R.id.navigation_explore to ExploreFragment::class.java, R.id.navigation_live to CreateLiveFragment::class.java,
                R.id.navigation_cart to CartFragment::class.java, R.id.navigation_account to AccountFragment::class.java,
                R.id.navigation_home to HomeFragment::class.java)) {
            main.binding.navView.selectedItemId = item
            SignedIn.until(tab.simpleName) { tab.isInstance(shown()) && shown()!!.view != null }
        }
    }
}
