/*
 * Checks the buyer's My Orders screen against the backend rule, with orders placed through
 * SignedIn.placeOrder before the screen starts. One test follows a single order from its row to
 * the detail intent, cancels it from the same row, and then builds the detail screen from that
 * intent to see the cancelled state. The other places eleven orders and waits until all of them
 * are in the adapter. The w400dp-h1600dp qualifier gives a tall window, so more rows are laid out
 * at once.
 */
package com.mm.expolive.activities

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mm.expolive.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** My orders: the current tab lists the buyer's open orders past the first page, a tap opens one's detail, and its cancel button cancels it on the server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class MyOrderActivityTest {
    @get:Rule
    val backend = SignedIn.Backend()

    @Test
    fun theCurrentTabListsTheOpenOrderAndCancelsIt() {
        val buyer = SignedIn.store("09420000003", "buyer3pass")
        val order = SignedIn.placeOrder(buyer, 202, 2, "No. 1, Bahan Street")

        val screen = Robolectric.buildActivity(MyOrderActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rvCurrentOrder)!!
        SignedIn.until("the open order") { SignedIn.row(list, order.orderNo) != null }
        // The row must contain both texts, "In progress" and "1"; mapping each to a boolean makes
        // a failure show which of the two is missing.
        assertEquals(listOf(true, true), listOf("In progress", "1").map { SignedIn.texts(SignedIn.row(list, order.orderNo)!!).contains(it) })

        SignedIn.row(list, order.orderNo)!!.performClick()
        // The started intent is kept and used again below to build OrderDetailActivity, so the
        // detail opens for the same orderId.
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(OrderDetailActivity::class.java.name, next.component!!.className)
        assertEquals(order.orderId, next.getLongExtra("orderId", 0))

        SignedIn.row(list, order.orderNo)!!.findViewById<View>(R.id.btnCancelOrder)!!.performClick()
        // The wait checks both the adapter's count and the absence of a bound row with the order
        // number, so it covers the list being redrawn as well.
        SignedIn.until("the cancelled order off the list") { list.adapter!!.itemCount == 0 && SignedIn.row(list, order.orderNo) == null }
        // The order's detail shows it cancelled: the processing step greyed out.
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, next).setup().get()
        SignedIn.until("the cancelled order's detail") { detail.binding.tvOrderDesc.text.toString() == "Cancelled" }
        assertEquals(Color.GRAY, detail.binding.orderStatus.processingText.currentTextColor)
    }

    @Test
    fun theCurrentTabListsOrdersPastTheFirstPage() {
        val buyer = SignedIn.store("09420000003", "buyer3pass")
        // All eleven orders use item 103 with a quantity of 2, and the wait at the end needs the
        // full count, so every page the list needs must have been loaded.
        repeat(11) { SignedIn.placeOrder(buyer, 103, 2, "No. 1, Bahan Street") }

        val screen = Robolectric.buildActivity(MyOrderActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rvCurrentOrder)!!
        SignedIn.until("all eleven open orders") { list.adapter!!.itemCount == 11 }
    }
}
