/*
 * Places an order with a wallet payment method and checks that it stays unpaid until the test
 * records the payment on the server itself through backend.server.markPaid. The cart ids are read
 * back from the API and passed as JSON in the cartIdListText extra, which opens CheckoutActivity
 * here without going through the cart tab. The order state is read through the local order helper,
 * both before and after the payment is recorded.
 */
package com.mm.expolive.activities

import android.content.Intent
import com.google.gson.Gson
import com.mm.expolive.network.requests.AddToCartRequest
import com.mm.expolive.network.requests.CurrentOrderRequest
import com.mm.expolive.network.requests.UploadAddressRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/**
 * Paying with KBZPay: the order is placed, makePayment is asked for, the buyer is sent to the
 * orders and the payment stand-in answers that KBZPay is missing, so the order stays unpaid; once
 * the test itself records the payment, the order shows as paid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class CheckoutPaymentTest {
    @get:Rule
    val backend = SignedIn.Backend()

    @Test
    fun kbzPayLeavesTheOrderUnpaidUntilThePaymentIsRecorded() {
        val buyer = SignedIn.store("09420000003", "buyer3pass")
        val api = SignedIn.api()
        val cartIds = runBlocking {
            api.addToCart(buyer.customerId, buyer.sessionId, AddToCartRequest(201, "", "1"))
            api.uploadAddress(buyer.customerId.toString(), buyer.sessionId, UploadAddressRequest().apply { townshipId = 1; address = "No. 5, Pyay Road" })
            api.getAllCarts(buyer.customerId, buyer.sessionId).body()!!.data!!.cartResponses.map { it.cartId }
        }
        // single throws unless there is exactly one current order, so each call also checks that
        // the flow created no second order.
        fun order() = runBlocking { api.getCurrentOrder(buyer.customerId.toString(), buyer.sessionId, CurrentOrderRequest(1)).body()!!.data!!.orderResponses.single() }

        // Gson turns the list of cart ids into a JSON array string, a one-element array for the
        // single cart row here, which the screen reads back from the extra.
        val intent = Intent(RuntimeEnvironment.getApplication(), CheckoutActivity::class.java).putExtra("cartIdListText", Gson().toJson(cartIds))
        val checkout = Robolectric.buildActivity(CheckoutActivity::class.java, intent).setup().get()
        SignedIn.until("the payment methods") { SignedIn.row(checkout.binding.rvPaymentMethod, "KBZPay") != null }
        SignedIn.row(checkout.binding.rvPaymentMethod, "KBZPay")!!.performClick()
        checkout.binding.btnConfirmOrder.performClick()

        var next: Intent? = null
        // The next activity appears only after the order call has returned, so the intent is read
        // inside the condition.
        SignedIn.until("the orders screen") { next = shadowOf(checkout).nextStartedActivity; next != null }
        assertEquals(MyOrderActivity::class.java.name, next!!.component!!.className)
        // The status is read only after this dialog shows, so the payment attempt has finished and
        // failed before the order is checked as pending.
        SignedIn.until("the stand-in's answer") { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals("Payment pending", order().orderStatusDesc)

        // markPaid is keyed by the order's code number, not by its id; the detail screen is then
        // built afresh, so it loads the updated status.
        backend.server.markPaid(order().orderCodeNo)
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity::class.java).putExtra("orderId", order().orderId)).setup().get()
        SignedIn.until("the paid order") { detail.binding.tvOrderDesc.text.startsWith("In progress") }
    }
}
