/*
 * Logs in two sellers through the API and creates sales over backend.post. The first seller gets
 * one live-now sale and eleven upcoming ones in category 1, and the second gets one upcoming sale
 * in category 3, which makes twelve upcoming sales. The app is then launched as the buyer and
 * switched to the explore tab. page walks from the nav host to ExploreFragment to its child pages
 * and returns the requested page only once it has a view. The waits read each page adapter's
 * snapshot.
 */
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
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The explore tab lists the sale a seller runs now on its first page and the sellers' scheduled ones on the upcoming page,
 * which pages past its first ten; its category row filters it by a category.
 */
@RunWith(RobolectricTestRunner::class)
class ExploreFragmentTest {
    @get:Rule
    val backend = SignedIn.Backend()

    @Test
    fun liveNowAndUpcomingSalesShowOnTheirPages() {
        fun logIn(phone: String, password: String) = runBlocking { SignedIn.api().logIn(LoginRequest(phone, password)).body()!!.data!! }
        // The user data from each log-in is what backend.post sends each sale as.
        val (first, second) = logIn("09420000001", "seller1pass") to logIn("09420000002", "seller2pass")
        backend.post("event/live/addNew", first, """{"title":"Evening fashion sale","categoryId":1,"liveNow":true,"liveSaleItemIdList":[101]}""")
        backend.post("event/live/addNew", second,
            """{"title":"Gadget week","categoryId":3,"startDate":"2030-01-10","startTime":"10:00 AM","endTime":"11:00 AM","liveSaleItemIdList":[201]}""")
        // n from 2 to 12 is eleven sales; with the category-3 sale that makes twelve, two more
        // than ten, so 12 titles can only appear once a further page has loaded.
        for (n in 2..12) backend.post("event/live/addNew", first,
            """{"title":"Fashion preview $n","categoryId":1,"startDate":"2030-01-11","startTime":"10:00 AM","endTime":"11:00 AM","liveSaleItemIdList":[101]}""")

        // The second argument is a phone:password pair, so the app starts signed in as the buyer.
        val main = StartApp.launch(null, "09420000003:buyer3pass") as MainActivity
        main.binding.navView.selectedItemId = R.id.navigation_explore
        fun explore() = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as? ExploreFragment
        fun <T> page(type: Class<T>): T? = explore()?.takeIf { it.isAdded }?.childFragmentManager?.fragments
            ?.firstOrNull { type.isInstance(it) && it.view != null }?.let { type.cast(it) }
        fun titles(adapter: androidx.paging.PagingDataAdapter<com.mm.expolive.models.LiveSaleVO, *>) = adapter.snapshot().items.map { it.title }
        // == true turns the null returned before the page exists into false, so the wait keeps
        // going.
        SignedIn.until("the live sale") { page(ExploreLiveFragment::class.java)?.let { titles(it.mLiveEventAdapter) == listOf("Evening fashion sale") } == true }

        // Moving the ViewPager to item 1 shows the upcoming page.
        explore()!!.requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)!!.currentItem = 1
        SignedIn.until("the twelve upcoming sales, paged") { page(LiveSaleEventsFragment::class.java)?.let { titles(it.mLiveEventAdapter).size == 12 } == true }
        val upcoming = page(LiveSaleEventsFragment::class.java)!!
        assertTrue(titles(upcoming.mLiveEventAdapter).contains("Gadget week"))
        // The live-now sale must not leak into the upcoming list.
        assertFalse(titles(upcoming.mLiveEventAdapter).contains("Evening fashion sale"))

        SignedIn.until("the category row") { SignedIn.row(upcoming.binding!!.rvCategory, "Electronics") != null }
        // Once Electronics is tapped, the list must hold only the category-3 sale.
        SignedIn.row(upcoming.binding!!.rvCategory, "Electronics")!!.performClick()
        SignedIn.until("only the electronics sale") { titles(upcoming.mLiveEventAdapter) == listOf("Gadget week") }
    }
}
