/*
 * Walks one buyer from the cart tab through CheckoutActivity and back to the server. Robolectric
 * records started activities instead of launching them, so each screen is built by hand from the
 * intent the previous one started, read with shadowOf. The address picker's result is handed back
 * with receiveResult in the same way. The cart and both addresses are created through the API
 * first, and the final block checks the server's cart, current order and order detail against what
 * was entered on screen.
 */
package com.mm.expolive.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mm.expolive.R
import com.mm.expolive.network.requests.AddToCartRequest
import com.mm.expolive.network.requests.CurrentOrderRequest
import com.mm.expolive.network.requests.OrderDetailRequest
import com.mm.expolive.network.requests.UploadAddressRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Checkout from the cart tab: the preload shows the cart and the default address, another address
 * is picked in ChangeAddressActivity, an unknown coupon gets the server's refusal and a known one
 * its discount, and confirming with cash on delivery opens the new order and empties the cart.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class CheckoutActivityTest {
    @get:Rule
    val backend = SignedIn.Backend()

    @Test
    fun checkoutTurnsTheCartIntoANewOrder() {
        val buyer = SignedIn.store("09420000003", "buyer3pass")
        val api = SignedIn.api()
        runBlocking {
            // The cart needs an item before the cart tab shows a row and its checkout button, and
            // the first uploaded address is the one the preload is expected to show.
            api.addToCart(buyer.customerId, buyer.sessionId, AddToCartRequest(101, "", "2"))
            for ((township, text) in listOf(1L to "No. 5, Pyay Road", 2L to "No. 9, Bahan Street")) {
                api.uploadAddress(buyer.customerId.toString(), buyer.sessionId, UploadAddressRequest().apply {
                    // title is the text after the first comma and space, so an address written as
                    // "No. 9, X Street" gets the title "X Street"; this title is the text the
                    // picker row is later found by.
                    townshipId = township; address = text; title = text.substringAfter(", ")
                })
            }
        }

        val cart = SignedIn.cartTab(StartApp.launch(null, null) as MainActivity)
        SignedIn.until("the cart row") { SignedIn.row(cart.binding!!.list, "Cotton longyi") != null }
        cart.binding!!.btnCheckout.performClick()
        // nextStartedActivity pops the intent the checkout button started, with whatever extras
        // the cart tab put in it, so the checkout screen is built from that intent rather than
        // from a fresh one.
        val toCheckout = shadowOf(cart.requireActivity()).nextStartedActivity
        val checkout = Robolectric.buildActivity(CheckoutActivity::class.java, toCheckout).setup().get()
        val screen = checkout.binding
        // childCount 2 counts the payment method rows laid out in rvPaymentMethod; the tall screen
        // set in Config gives the list room to lay its rows out, so they can be found by their
        // text.
        SignedIn.until("the preload") { screen.tvAddress.text.startsWith("No. 5, Pyay Road") && screen.rvPaymentMethod.childCount == 2 }

        screen.btnChangeAddress.performClick()
        val toAddresses = shadowOf(checkout).nextStartedActivity
        assertEquals(ChangeAddressActivity::class.java.name, toAddresses.component!!.className)
        val picker = Robolectric.buildActivity(ChangeAddressActivity::class.java, toAddresses).setup().get()
        val addresses = picker.findViewById<RecyclerView>(R.id.list)!!
        SignedIn.until("the address list") { SignedIn.row(addresses, "Bahan Street") != null }
        SignedIn.row(addresses, "Bahan Street")!!.performClick()
        // The click on R.id.third is what sets the picker's result, and the assertion below
        // requires it to be RESULT_OK before the result is passed back.
        picker.findViewById<View>(R.id.third)!!.performClick()
        val picked = shadowOf(picker)
        assertEquals(Activity.RESULT_OK, picked.resultCode)
        // The result is delivered by hand because the picker was never really launched; the
        // request passed must be the same toAddresses intent that checkout started.
        shadowOf(checkout).receiveResult(toAddresses, picked.resultCode, picked.resultIntent)
        SignedIn.until("the picked address") { screen.tvAddress.text.startsWith("No. 9, Bahan Street") }

        screen.etCoupon.setText("NOPE")
        screen.btnApply.performClick()
        // The refusal is read from the latest toast, so it must appear before the valid code is
        // tried; the valid code then shows its discount with a thousands separator, 1000 becoming
        // 1,000 Ks.
        SignedIn.until("the coupon refused") { ShadowToast.getTextOfLatestToast() == "This coupon code is not valid." }
        screen.etCoupon.setText("WELCOME1000")
        screen.btnApply.performClick()
        SignedIn.until("the coupon's discount") { screen.tvCouponCharges.text.toString() == "1,000 Ks" }

        SignedIn.row(screen.rvPaymentMethod, "Cash on delivery")!!.performClick()
        screen.etRemark.setText("Ring twice")
        screen.btnConfirmOrder.performClick()
        // The order is placed asynchronously, so the started intent is read inside the condition
        // and kept in toOrder for the checks below.
        var toOrder: Intent? = null
        SignedIn.until("the new order") { toOrder = shadowOf(checkout).nextStartedActivity; toOrder != null }
        assertEquals(OrderDetailActivity::class.java.name, toOrder!!.component!!.className)
        // Checkout finishes itself once it has opened the new order.
        assertTrue(checkout.isFinishing)

        // The server must show an empty cart and exactly one current order; its id must match the
        // orderId extra, and its detail must carry coupon amount 1000, the picked address and the
        // remark.
        runBlocking {
            assertTrue(api.getAllCarts(buyer.customerId, buyer.sessionId).body()!!.data!!.cartResponses.isEmpty())
            val orders = api.getCurrentOrder(buyer.customerId.toString(), buyer.sessionId, CurrentOrderRequest(1)).body()!!.data!!.orderResponses
            assertEquals(toOrder!!.getLongExtra("orderId", 0), orders.single().orderId)
            val placed = api.getOrderDetail(buyer.customerId.toString(), buyer.sessionId, OrderDetailRequest(orders.single().orderId)).body()!!.data!!
            assertEquals(listOf<Any>(1000, "No. 9, Bahan Street", "Ring twice"), listOf<Any>(placed.couponAmount, placed.customer!!.deliveryAddress, placed.remark))
        }
        // The order screen is built from the same intent; the address or the remark appearing
        // among its texts shows that the detail has loaded.
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, toOrder).setup().get()
        SignedIn.until("the order on screen") { SignedIn.texts(detail.window.decorView).contains("Bahan Street") || SignedIn.texts(detail.window.decorView).any { it.contains("Ring twice") } }
    }
}
