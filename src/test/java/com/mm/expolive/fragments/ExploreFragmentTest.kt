package com.mm.expolive.fragments

import androidx.navigation.fragment.NavHostFragment
import com.mm.expolive.R
import com.mm.expolive.activities.MainActivity
import com.mm.expolive.activities.SignedIn
import com.mm.expolive.activities.StartApp
import com.mm.expolive.models.UserVO
import com.mm.expolive.network.requests.LoginRequest
import app.ui.ExploreLiveFragment
import app.ui.LiveSaleEventsFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The explore tab lists the live sale a seller runs now on its first page and another seller's scheduled one on the upcoming page. */
@RunWith(RobolectricTestRunner::class)
class ExploreFragmentTest {
    @get:Rule
    val backend = SignedIn.Backend()

    @Test
    fun liveNowAndUpcomingSalesShowOnTheirPages() {
        fun logIn(phone: String, password: String) = runBlocking { SignedIn.api().logIn(LoginRequest(phone, password)).body()!!.data!! }
        backend.post("event/live/addNew", logIn("09420000001", "seller1pass"),
            """{"title":"Evening fashion sale","categoryId":1,"liveNow":true,"liveSaleItemIdList":[101]}""")
        backend.post("event/live/addNew", logIn("09420000002", "seller2pass"),
            """{"title":"Gadget week","categoryId":3,"startDate":"2030-01-10","startTime":"10:00 AM","endTime":"11:00 AM","liveSaleItemIdList":[201]}""")

        val main = StartApp.launch(null, "09420000003:buyer3pass") as MainActivity
        main.binding.navView.selectedItemId = R.id.navigation_explore
        fun explore() = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as? ExploreFragment
        fun page(type: Class<*>) = explore()?.takeIf { it.isAdded }?.childFragmentManager?.fragments
            ?.firstOrNull { type.isInstance(it) && it.view != null }?.view
        SignedIn.until("the live sale") { page(ExploreLiveFragment::class.java)?.let { SignedIn.texts(it).contains("Evening fashion sale") } == true }
        assertFalse(SignedIn.texts(page(ExploreLiveFragment::class.java)!!).contains("Gadget week"))

        explore()!!.requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)!!.currentItem = 1
        SignedIn.until("the upcoming sale") { page(LiveSaleEventsFragment::class.java)?.let { SignedIn.texts(it).contains("Gadget week") } == true }
        assertFalse(SignedIn.texts(page(LiveSaleEventsFragment::class.java)!!).contains("Evening fashion sale"))
    }
}
