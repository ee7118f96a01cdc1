/*
 * Drives LiveEventActivity under Robolectric against the rule's backend, after seeding two
 * scheduled sales through the API and keeping their server ids by title. Each test builds the
 * activity, idles the main looper so the pager and its fragments attach, switches to a page, then
 * polls with SignedIn.until until that page's list matches the server. Rows are found by laying
 * the page's RecyclerView out at a fixed phone size and then searching its children for a TextView
 * holding the sale's title. Server state is checked on its own through mine, which posts to the
 * backend rather than reading the screen.
 */
package com.mm.expolive.activities

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ConfirmationDialog
import app.dialog.ScheduleLiveDialog
import app.ui.UpcomingEventsFragment
import com.mm.expolive.R
import com.mm.expolive.fragments.CreateLiveFragment
import com.mm.expolive.models.CreateProductIDVO
import com.mm.expolive.models.UserVO
import com.mm.expolive.network.requests.CreateLiveSaleRequest
import com.mm.expolive.network.requests.LiveEventFinishRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A signed-in seller manages the live sales: the upcoming page lists the scheduled ones, one is
 * deleted (the list loads again without it) and another started, which opens the broadcast
 * screen; one opens the create form filled in; the previous page lists the finished ones.
 */
@RunWith(RobolectricTestRunner::class)
class LiveEventActivityTest {
    /**
     * mine sends its requests through backend.post, so the server-side checks do not depend on
     * what the activity shows.
     */
    @get:Rule
    val backend = SignedIn.Backend()
    private lateinit var seller: UserVO
    /**
     * Server ids of the seeded sales keyed by title; they are compared with what the server lists
     * and what the started intent carries.
     */
    private val ids = mutableMapOf<String, Long>()

    @Before
    fun scheduleSales() {
        // Signs the seller in and keeps the returned user, whose customerId and sessionId
        // authorize the create calls below and every mine query.
        seller = SignedIn.store("09420000001", "seller1pass")
        // Blocks on the suspend API calls, so both sales exist on the server before any test
        // builds the activity.
        runBlocking {
            // Each sale holds a single item, 102 or 103, in quantity 2; the form test later
            // expects 103 back for the second sale.
            for ((title, item) in listOf("Weekend handbag sale" to 102L, "Thanaka morning" to 103L)) {
                val request = CreateLiveSaleRequest(
                    title = title, description = "", endTime = "09:00 PM", estimateDelivery = "2 days",
                    categoryId = "1", coverImage = "", deliveryStateIdList = listOf(1L), liveNow = false,
                    liveSaleItemIdList = listOf(item), liveSaleItemList = listOf(CreateProductIDVO(item, 2)),
                    startDate = "20/12/2026", startTime = "07:00 PM", backgroundFilterImages1 = "", backgroundFilterImages2 = "",
                    backgroundFilterImages3 = "", backgroundFilterImages4 = "", backgroundFilterImages5 = ""
                )
                // The !! on the body and on data fails setup at once if creation returns nothing,
                // instead of storing no id.
                ids[title] = SignedIn.api().createLiveEvent(seller.customerId.toString(), seller.sessionId, request).body()!!.data!!.id
            }
        }
    }

    @Test
    fun upcomingSalesAreDeletedAndStarted() {
        val activity = Robolectric.buildActivity(LiveEventActivity::class.java).setup().get()
        // Runs posted work for up to 500 ms of looper time so the pager and its fragments exist
        // before the page is switched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // Page 1 is the upcoming list; the cast on the next line relies on the adapter's second
        // fragment being that page.
        activity.binding.viewPager.currentItem = 1
        val upcoming = activity.pagerAdapter.secondLiveEventFragment as UpcomingEventsFragment
        // The rows do not exist until the paged adapter has loaded both seeded sales.
        SignedIn.until("both scheduled sales") { upcoming.adapter.itemCount == 2 }

        // Deleting opens a confirmation first; idling lets its fragment transaction commit so the
        // tag lookup below finds the dialog.
        row(upcoming.requireView(), "Thanaka morning").findViewById<View>(R.id.btnDelete)!!.performClick()
        idle()
        (upcoming.childFragmentManager.findFragmentByTag("delete_upcoming_event") as ConfirmationDialog).binding.btnConfirm.performClick()
        // liveType 2 is upcoming: the server must keep only the other sale's id, and then the list
        // must reload without the deleted title.
        SignedIn.until("the deleted sale gone from the server") { mine(2) == listOf(ids["Weekend handbag sale"]) }
        SignedIn.until("the deleted sale gone from the list") { upcoming.adapter.snapshot().items.map { it.title } == listOf("Weekend handbag sale") }

        // Starting the remaining sale must launch LiveSellerActivity with its id as the eventId
        // extra, and the server must then list it under liveType 1.
        row(upcoming.requireView(), "Weekend handbag sale").findViewById<View>(R.id.btnStartLive)!!.performClick()
        SignedIn.until("the broadcast screen") { shadowOf(activity).peekNextStartedActivity() != null }
        // nextStartedActivity consumes the intent that peekNextStartedActivity only looked at.
        val broadcast = shadowOf(activity).nextStartedActivity
        assertEquals(LiveSellerActivity::class.java.name, broadcast.component!!.className)
        // The default of 0 turns a missing extra into a plain mismatch instead of an exception.
        assertEquals(ids["Weekend handbag sale"], broadcast.getLongExtra("eventId", 0L))
        assertEquals(listOf(ids["Weekend handbag sale"]), mine(1))
    }

    @Test
    fun anUpcomingSaleOpensTheCreateFormFilledIn() {
        val activity = Robolectric.buildActivity(LiveEventActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        activity.binding.viewPager.currentItem = 1
        val upcoming = activity.pagerAdapter.secondLiveEventFragment
        SignedIn.until("both scheduled sales") { upcoming.adapter.itemCount == 2 }

        // The view button leaves for MainActivity; Robolectric only records that start, so the
        // captured intent is replayed into a new MainActivity below.
        row(upcoming.requireView(), "Thanaka morning").findViewById<View>(R.id.btnView)!!.performClick()
        SignedIn.until("the create tab") { shadowOf(activity).peekNextStartedActivity() != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // Collects fragments at every depth of child fragment managers, so the form is found
        // wherever it is nested.
        fun all(fragments: List<Fragment>): List<Fragment> = fragments + fragments.flatMap { all(it.childFragmentManager.fragments) }
        // Only a form that has a view counts, since a detached instance has no binding to read.
        fun form() = all(main.supportFragmentManager.fragments).filterIsInstance<CreateLiveFragment>().firstOrNull { it.view != null }
        SignedIn.until("the form filled in") { form()?.mBinding?.etTitle?.text?.toString() == "Thanaka morning" }
        // The form must carry over the sale's single item, id 103 from scheduleSales.
        assertEquals(listOf(103L), form()!!.mSelectedItems.map { it.id })
        // The schedule dialog must already be shown under the schedule_live tag, with the start
        // date, start time and end time seeded in scheduleSales.
        val schedule = (form()!!.childFragmentManager.findFragmentByTag("schedule_live") as ScheduleLiveDialog).binding
        assertEquals(listOf("20/12/2026", "07:00 PM", "09:00 PM"), listOf(schedule.tvStartDate, schedule.tvStartTime, schedule.tvEndTime).map { it.text.toString() })
    }

    @Test
    fun finishedSalesListOnThePreviousTabWithTheirDetail() {
        // A separate sale is started and then finished through the API, so the previous page has
        // exactly one entry.
        val finished = SignedIn.startLiveSale(seller)
        runBlocking { SignedIn.api().makeFinishLiveEvent(seller.customerId, seller.sessionId, LiveEventFinishRequest(finished)) }
        val activity = Robolectric.buildActivity(LiveEventActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // Page 2 is the previous sales list.
        activity.binding.viewPager.currentItem = 2
        val previous = activity.pagerAdapter.previousLiveSalesFragment
        // The chain is null-safe because the binding and its adapter exist only once the page has
        // been created and loaded.
        SignedIn.until("the finished sale") { previous.binding?.rvPreviousLive?.adapter?.itemCount == 1 }

        row(previous.requireView(), "Evening longyi sale").performClick()
        // The tapped row's intent is replayed into the detail activity, which then loads the sale
        // and shows its title and shop name.
        val detail = Robolectric.buildActivity(PreviousLiveSalesDetailActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        SignedIn.until("the sale's detail") { detail.binding.tvTitle.text.toString() == "Evening longyi sale" }
        assertEquals("Hnin Boutique", detail.binding.tvShopName.text.toString())
    }

    /** The row of the sale with this title, laid out on a phone-sized list. */
    private fun row(page: View, title: String): View {
        // Lays the list out at exactly 1080 by 1920 so that it binds child views; without a layout
        // pass the RecyclerView has no children to search.
        val list = find(page, RecyclerView::class.java)!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // first throws when no laid-out row holds a TextView whose text equals the title, so only
        // rows that fit in the 1920-pixel height can be found.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { v ->
            find(v, TextView::class.java) { (it as TextView).text.toString() == title } != null
        }
    }

    /**
     * Depth-first search in child order: the view itself if it matches, else the first matching
     * descendant; match accepts any view of the type by default.
     */
    private fun <T : View> find(view: View, type: Class<T>, match: (View) -> Boolean = { true }): T? {
        if (type.isInstance(view) && match(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type, match)?.let { return it }
        return null
    }

    /** The ids of the seller's sales of one kind on the server: 1 live now, 2 upcoming. */
    private fun mine(liveType: Int): List<Long> =
        backend.post("event/live/event-list", seller, """{"pageNo":1,"liveType":$liveType}""").getAsJsonArray("data").map { it.asJsonObject.get("id").asLong }

    /**
     * Runs what is already queued on the main looper without moving the clock, unlike the timed
     * idleFor used after setup.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
