/*
 * Checks the history tab of my orders. A buyer places an order and cancels it through the API. The
 * history tab must then list that order alone. Picking a from date two days back and a to date one
 * day back, then searching, must empty the list.
 */
package app.ui

import android.app.DatePickerDialog
import androidx.recyclerview.widget.RecyclerView
import com.mm.expolive.R
import com.mm.expolive.activities.MyOrderActivity
import com.mm.expolive.activities.SignedIn
import com.mm.expolive.network.requests.CancelOrderCustomerRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/** My orders, history tab: an order the buyer cancelled today is listed for today's dates, and not for dates picked before today. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class PastOrderFragmentTest {
    @get:Rule
    val backend = SignedIn.Backend()

    @Test
    fun theHistoryTabListsTodaysCancelledOrder() {
        val buyer = SignedIn.store("09420000003", "buyer3pass")
        val order = SignedIn.placeOrder(buyer, 202, 2, "No. 1, Bahan Street")
        // The order is cancelled before the screen opens, so it is already in the history when the
        // tab first loads.
        runBlocking { SignedIn.api().orderCancel(buyer.customerId, buyer.sessionId, CancelOrderCustomerRequest(order.orderId)) }

        val screen = Robolectric.buildActivity(MyOrderActivity::class.java).setup().get()
        // Page index 1 is the history tab. Its list exists only once the pager has built that
        // page.
        screen.binding.viewPager.currentItem = 1
        SignedIn.until("the history tab") { screen.findViewById<RecyclerView>(R.id.rvPastOrder) != null }
        val list = screen.findViewById<RecyclerView>(R.id.rvPastOrder)!!
        SignedIn.until("the cancelled order") { SignedIn.row(list, order.orderNo) != null }
        // One row means the cancelled order is the only one listed.
        assertEquals(1, list.adapter!!.itemCount)

        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<PastOrderFragment>().single()
        // The loop picks two days back for the from label, then moves one day on and picks
        // yesterday for the to label, so the range ends before today.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -2) }
        for (label in listOf(fragment.binding!!.tvFromDate, fragment.binding!!.tvToDate)) {
            label.performClick()
            // The latest dialog is the picker that the click on this label just opened.
            val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
            picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
            picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
            // The label must show the picked day in the fragment's own displayDateFormat before
            // the next pick.
            SignedIn.until("the picked date on its label") { label.text.toString() == fragment.displayDateFormat.format(day.time) }
            day.add(Calendar.DAY_OF_MONTH, 1)
        }
        fragment.binding!!.btnSearch.performClick()
        // The search reloads the list for the range, and no order falls in it.
        SignedIn.until("no order for the picked dates") { list.adapter!!.itemCount == 0 }
    }
}
