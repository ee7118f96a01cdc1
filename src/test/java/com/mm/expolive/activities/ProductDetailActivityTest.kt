/*
 * Puts item 201 in the buyer's cart through the API, then opens the detail screen for product 102
 * and taps Add to Cart. The replace-cart question appears as the ConfirmationDialog tagged
 * remove_cart. Confirming it must leave the server's cart holding only item 102, with a quantity
 * of 1.
 */
package com.mm.expolive.activities

import android.content.Intent
import app.dialog.ConfirmationDialog
import com.mm.expolive.R
import com.mm.expolive.network.requests.AddToCartRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The product detail screen shows the server's product; Add to Cart with another seller's items in
 * the cart gets the server's 1010, and confirming the dialog replaces the cart with this product.
 */
@RunWith(RobolectricTestRunner::class)
class ProductDetailActivityTest {
    @get:Rule
    val backend = SignedIn.Backend()

    @Test
    fun addToCartReplacesAnotherSellersCartAfterAsking() {
        val buyer = SignedIn.store("09420000003", "buyer3pass")
        // This cart item is added through the API before the screen opens, and it is what makes
        // the screen's add go through the question.
        runBlocking { SignedIn.api().addToCart(buyer.customerId, buyer.sessionId, AddToCartRequest(201, "", "1")) }
        // The extras are productId, itemId and unitPrice, with the unit price passed as a String.
        val intent = Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity::class.java)
            .putExtra("productId", 102L).putExtra("itemId", 102L).putExtra("unitPrice", "45000")
        val screen = Robolectric.buildActivity(ProductDetailActivity::class.java, intent).setup().get()
        val root = screen.window.decorView
        SignedIn.until("the product's name") { SignedIn.texts(root).contains("Leather handbag") }

        screen.findViewById<android.view.View>(R.id.btnAddToCart)!!.performClick()
        var dialog: ConfirmationDialog? = null
        SignedIn.until("the replace-cart question") {
            // The dialog is looked up again on every check and only counts as shown once its view
            // exists.
            dialog = screen.supportFragmentManager.findFragmentByTag("remove_cart") as ConfirmationDialog?
            dialog?.view != null
        }
        dialog!!.binding.btnConfirm.performClick()
        fun serverCart() = runBlocking { SignedIn.api().getAllCarts(buyer.customerId, buyer.sessionId).body()!!.data!!.cartResponses }
        // A cart of exactly item 102 means the earlier item was removed, not merely joined by the
        // handbag.
        SignedIn.until("only the handbag in the server's cart") { serverCart().map { it.itemId } == listOf(102L) }
        // The replaced cart holds a single handbag, the one unit added by Add to Cart.
        assertEquals(1, serverCart().single().totalQuantity)
    }
}
