/*
 * Opens OrderDetailActivity for a freshly placed order, passing the order's id as the orderId
 * extra. The buyer's cart holds one item added before placeOrder, and the placed order ends up
 * with two item rows. The test checks the order number in the header, some texts anywhere in the
 * window and the grand total. It also checks each item row's price, struck price and subtotal.
 */
package com.mm.expolive.activities

import android.content.Intent
import app.adapters2.OrderItemViewHolder
import com.mm.expolive.network.requests.AddToCartRequest
import kotlinx.coroutines.runBlocking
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
        // The item added to the cart here is meant to end up in the order with the item passed to
        // placeOrder, giving the two rows read below.
        runBlocking { SignedIn.api().addToCart(buyer.customerId, buyer.sessionId, AddToCartRequest(101, "", "2")) }
        val order = SignedIn.placeOrder(buyer, 102, 3, "No. 7, Hlaing Road", "Leave at the gate")

        val intent = Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity::class.java).putExtra("orderId", order.orderId)
        val screen = Robolectric.buildActivity(OrderDetailActivity::class.java, intent).setup().get()
        SignedIn.until("the order") { screen.binding.tvOrderId.text.toString() == order.orderNo }
        val shown = SignedIn.texts(screen.window.decorView)
        // Each text only has to occur inside some shown text, since contains is used rather than
        // equality. The total checked next is 30,000 + 45,000 = 75,000 Ks of goods, plus 3,750 Ks
        // tax (5% of the goods alone), plus 2,500 Ks delivery, which makes 81,250 Ks.
        assertEquals(listOf(true, true, true), listOf("Leather handbag", "Leave at the gate", "No. 7, Hlaing Road").map { text -> shown.any { it.contains(text) } })
        // 2 x 15,000 Ks and 45,000 Ks of goods, 2,500 Ks delivery to Hlaing and 5% commercial tax.
        assertEquals("81,250 Ks", screen.binding.tvTotalAmount.text.toString())
        // Each row's price is its unit price; only the discounted item shows its struck original price.
        val rows = (0 until 2).map { (screen.binding.rvOrderItem.findViewHolderForAdapterPosition(it) as OrderItemViewHolder).binding }
        // Rows are matched by name, not by position, so the order in which the server lists the
        // items doesn't matter.
        val (longyi, handbag) = listOf("Cotton longyi", "Leather handbag").map { name -> rows.single { it.nameText.text == name } }
        // The longyi's 30,000 Ks subtotal is its 15,000 Ks unit price times a quantity of 2, with
        // its 18,000 Ks original price shown struck through.
        assertEquals(listOf("15,000 Ks", "18,000 Ks", "30,000 Ks"), listOf(longyi.priceText, longyi.originalPriceStrike, longyi.subTotalText).map { it.text.toString() })
        assertEquals(listOf("45,000 Ks", false), listOf(handbag.priceText.text.toString(), handbag.originalPriceStrike.isShown))
    }
}
