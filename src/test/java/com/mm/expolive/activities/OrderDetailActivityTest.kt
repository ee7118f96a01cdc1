package com.mm.expolive.activities

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The order detail screen shows the server's order: its number, items, address, remark and totals. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class OrderDetailActivityTest {
    @get:Rule
    val backend = SignedIn.Backend()

    @Test
    fun showsTheOrderFromTheServer() {
        val buyer = SignedIn.store("09420000003", "buyer3pass")
        val order = SignedIn.placeOrder(buyer, 102, 3, "No. 7, Hlaing Road", "Leave at the gate")

        val intent = Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity::class.java).putExtra("orderId", order.orderId)
        val screen = Robolectric.buildActivity(OrderDetailActivity::class.java, intent).setup().get()
        SignedIn.until("the order") { screen.binding.tvOrderId.text.toString() == order.orderNo }
        val shown = SignedIn.texts(screen.window.decorView)
        assertEquals(listOf(true, true, true), listOf("Leather handbag", "Leave at the gate", "No. 7, Hlaing Road").map { text -> shown.any { it.contains(text) } })
        // 45,000 Ks of goods, 2,500 Ks delivery to Hlaing and 5% commercial tax.
        assertEquals("49,750 Ks", screen.binding.tvTotalAmount.text.toString())
    }
}
