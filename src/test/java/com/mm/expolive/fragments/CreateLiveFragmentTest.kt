/*
 * Drives the create-live form in MainActivity for a signed-in seller. openForm fills every input
 * except the title: a photo delivered through onActivityResult, description, delivery, the Fashion
 * category, the Yangon Region state and one product. It returns the activity and the fragment.
 * Each test then adds a title and either starts the sale now or schedules it. Results are read
 * back from the server through liveSales, which posts as seller. idle drains the main looper so
 * that work posted by a click runs before the next lookup or assertion.
 */
package com.mm.expolive.fragments

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ScheduleLiveDialog
import com.facebook.internal.FacebookInitProvider
import com.google.gson.JsonObject
import com.mm.expolive.R
import com.mm.expolive.activities.LiveEventActivity
import com.mm.expolive.activities.LiveSellerActivity
import com.mm.expolive.activities.MainActivity
import com.mm.expolive.models.UserVO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import com.mm.expolive.activities.SignedIn
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * A signed-in seller goes live from the create tab: the form is refused without a title, then the
 * sale is created on the server and the broadcast screen opens. Or schedules it through the
 * schedule dialog's pickers for a later day.
 */
@RunWith(RobolectricTestRunner::class)
class CreateLiveFragmentTest {
    @get:Rule
    val backend = SignedIn.Backend()
    private lateinit var seller: UserVO

    @Before
    fun signIn() {
        // Android runs the manifest's providers at process start; Robolectric leaves them to the test.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.mm.expolive.FacebookInitProvider")
        // The seller is saved before openForm builds the activity, so the form loads that seller's
        // data.
        seller = SignedIn.store("09420000001", "seller1pass")
    }

    @Test
    fun goesLiveWithTheChosenCategoryStateProductAndImage() {
        val (activity, fragment) = openForm()
        val form = fragment.mBinding!!

        // With no title the click must be refused: a toast and no live-now sale on the server.
        form.btnStartLive.performClick()
        idle()
        assertEquals("Check inputs", ShadowToast.getTextOfLatestToast())
        assertTrue(liveSales().isEmpty())

        form.etTitle.setText("Evening longyi sale")
        form.btnStartLive.performClick()
        // peekNextStartedActivity leaves the intent in the queue, so nextStartedActivity below can
        // still take it and read its extras.
        SignedIn.until("the broadcast screen") { shadowOf(activity).peekNextStartedActivity()?.component?.className == LiveSellerActivity::class.java.name }
        val sales = liveSales()
        // Exactly one title is expected, which also proves the refused click above created
        // nothing.
        assertEquals(listOf("Evening longyi sale"), sales.map { it.get("title").asString })
        // The broadcast screen must receive the server's id for the new sale as the eventId extra.
        assertEquals(sales[0].get("id").asLong, shadowOf(activity).nextStartedActivity.getLongExtra("eventId", 0L))
    }

    @Test
    fun schedulesASaleForThePickedDayAndTimesWhichTheUpcomingTabLists() {
        val (_, fragment) = openForm()
        val form = fragment.mBinding!!
        form.etTitle.setText("Weekend longyi sale")
        form.rlScheduleLive.performClick()
        idle()
        // The form opens ScheduleLiveDialog in its child fragment manager under the tag
        // "schedule_live"; idle above lets that transaction commit before this lookup.
        val schedule = (fragment.childFragmentManager.findFragmentByTag("schedule_live") as ScheduleLiveDialog).binding
        schedule.tvStartDate.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run { updateDate(2026, 11, 24); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        // Each pair is a field and the hour to pick: 19:30 and 21:30 should come back as "7:30 PM"
        // and "9:30 PM". idle is needed so the picker dialog exists before it is read.
        for ((field, hour) in listOf(schedule.tvStartTime to 19, schedule.tvEndTime to 21)) {
            field.performClick()
            idle()
            (ShadowDialog.getLatestDialog() as TimePickerDialog).run { updateTime(hour, 30); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        }
        // The dialog's values are saved first, and only then is the form submitted with them.
        schedule.btnSave.performClick()
        form.btnSaveSchedule.performClick()

        SignedIn.until("the scheduled sale") { liveSales(2).isNotEmpty() }
        val sale = liveSales(2).single()
        assertEquals(listOf("Weekend longyi sale", "24/12/2026", "7:30 PM", "9:30 PM"),
            listOf("title", "startDate", "startTime", "endTime").map { sale.get(it).asString })
        // A separate LiveEventActivity is built, and idleFor moves the looper's clock ahead 500 ms
        // so delayed work runs. Page 1 of its pager is then the tab that should list the scheduled
        // sale.
        val live = Robolectric.buildActivity(LiveEventActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        live.binding.viewPager.currentItem = 1
        SignedIn.until("the sale on the upcoming tab") { live.pagerAdapter.secondLiveEventFragment.adapter.snapshot().items.map { it.title } == listOf("Weekend longyi sale") }
    }

    /** The create tab with every input but the title given: a photo, description, delivery, category, state and product. */
    private fun openForm(): Pair<MainActivity, CreateLiveFragment> {
        // The intent asks MainActivity to open on the navigation_live tab.
        val intent = MainActivity.createIntent(RuntimeEnvironment.getApplication(), R.id.navigation_live)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        SignedIn.until("the create form") { createLive(activity) != null }
        val fragment = createLive(activity)!!
        val form = fragment.mBinding!!
        // The wait needs exact counts, so any extra or missing category or product rows stop the
        // test here.
        SignedIn.until("the seller's categories and products") { form.rvCategory.adapter!!.itemCount == 5 && form.rvProducts.adapter!!.itemCount == 3 }

        // The preview's picker hands back a photo.
        form.rlPreviewImage.performClick()
        idle()
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "preview.png")
        // An 8 by 8 PNG is written to the cache so that the Uri below points to a real, readable
        // file.
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The picker's result goes straight to the fragment with request code 102 and the file
        // Uri.
        fragment.onActivityResult(102, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        form.etDescription.setText("Cotton longyi, all sizes")
        form.etEstimatedDelivery.setText("2 days")
        // The click goes to the TextView showing "Fashion" inside its row, not to the row itself.
        first<TextView>(rows(form.rvCategory).first { first<TextView>(it, "Fashion") != null }, "Fashion")!!.performClick()
        // getDropDownView builds each spinner row without opening a popup; the CheckBox whose text
        // is "Yangon Region" is found and clicked.
        val states = form.spnDeliveryLocation.adapter
        (0 until states.count).map { states.getDropDownView(it, null, form.spnDeliveryLocation) }
            .first { it.findViewById<CheckBox>(R.id.cbLocation)?.text?.toString() == "Yangon Region" }
            .findViewById<CheckBox>(R.id.cbLocation)!!.performClick()
        // Ticks the CheckBox in the product row that shows "Cotton longyi".
        first<CheckBox>(rows(form.rvProducts).first { first<TextView>(it, "Cotton longyi") != null })!!.performClick()
        idle()
        return activity to fragment
    }

    private fun createLive(activity: MainActivity): CreateLiveFragment? {
        // Walks each fragment's child manager recursively, so a form nested in a host fragment is
        // still found; only a fragment with a view counts.
        fun all(fragments: List<Fragment>): List<Fragment> = fragments + fragments.flatMap { all(it.childFragmentManager.fragments) }
        return all(activity.supportFragmentManager.fragments).filterIsInstance<CreateLiveFragment>().firstOrNull { it.view != null }
    }

    private fun rows(list: RecyclerView): List<View> {
        // Measuring and laying out at 1080 by 4000 px makes the RecyclerView bind its rows, so
        // childCount reflects the rows that fit in that height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private inline fun <reified T : View> first(view: View, text: String? = null): T? = find(view, T::class.java, text)

    /**
     * Depth-first search that returns the first view of the given type, and, when text is given,
     * only a TextView whose text is exactly equal to it.
     */
    private fun <T : View> find(view: View, type: Class<T>, text: String?): T? {
        if (type.isInstance(view) && (text == null || (view as? TextView)?.text?.toString() == text)) return type.cast(view)
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type, text)?.let { return it }
        return null
    }

    /** The seller's sales of one kind on the server: 1 live now, 2 upcoming. */
    private fun liveSales(liveType: Int = 1): List<JsonObject> =
        backend.post("event/live/event-list", seller, """{"pageNo":1,"liveType":$liveType}""").getAsJsonArray("data").map { it.asJsonObject }

    /**
     * Runs every task currently due on the main looper without moving its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
