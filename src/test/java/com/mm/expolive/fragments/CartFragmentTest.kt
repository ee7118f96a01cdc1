/*
 * Seeds a buyer's server cart through the API with item 101 at quantity "2" and item 103 at
 * quantity "1", then opens the cart tab and clicks plus, minus and delete on its rows. After each
 * click it checks both the server cart and the screen. The steps build on each other: plus takes
 * 101 from 2 to 3, minus takes 103 from 1 to nothing, and delete removes the last row, which
 * leaves the empty state.
 */
package com.mm.expolive.fragments

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mm.expolive.R
import com.mm.expolive.activities.MainActivity
import com.mm.expolive.activities.SignedIn
import com.mm.expolive.activities.StartApp
import com.mm.expolive.network.requests.AddToCartRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The cart tab shows the server's cart; plus and minus change a row's quantity on the server, and removing the last row leaves the empty cart. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class CartFragmentTest {
    /**
     * JUnit builds a new test instance for each test method, so this rule field is new for every
     * test.
     */
    @get:Rule
    val backend = SignedIn.Backend()

    @Test
    fun theCartTabChangesAndEmptiesTheServersCart() {
        val buyer = SignedIn.store("09420000003", "buyer3pass")
        val api = SignedIn.api()
        runBlocking {
            api.addToCart(buyer.customerId, buyer.sessionId, AddToCartRequest(101, "", "2"))
            api.addToCart(buyer.customerId, buyer.sessionId, AddToCartRequest(103, "", "1"))
        }
        // Queries the server afresh on every call, so each wait condition sees the cart as it is
        // at that moment; the !! make a response without body or data fail the test.
        fun serverCart() = runBlocking { api.getAllCarts(buyer.customerId, buyer.sessionId).body()!!.data!!.cartResponses }

        // Both launch arguments are null here, so the app starts with the user saved by
        // SignedIn.store above.
        val cart = SignedIn.cartTab(StartApp.launch(null, null) as MainActivity)
        val list = cart.binding!!.list
        fun row(name: String): View? = SignedIn.row(list, name)
        SignedIn.until("both rows") { row("Cotton longyi") != null && row("Thanaka cream") != null }

        row("Cotton longyi")!!.findViewById<View>(R.id.btnPlus)!!.performClick()
        SignedIn.until("quantity 3 on the server and the screen") {
            // Worked case: 2 plus one click is 3; first throws if item 101 is no longer in the
            // cart.
            serverCart().first { it.itemId == 101L }.totalQuantity == 3 && SignedIn.texts(row("Cotton longyi")!!).contains("3")
        }

        // Minus at quantity 1 removes the row.
        row("Thanaka cream")!!.findViewById<View>(R.id.btnMinus)!!.performClick()
        SignedIn.until("the cream removed") { serverCart().size == 1 && row("Thanaka cream") == null }

        row("Cotton longyi")!!.findViewById<View>(R.id.btnDelete)!!.performClick()
        SignedIn.until("the empty cart") { cart.binding!!.tvEmpty.isShown }
        // Once the empty view shows, the server cart and the adapter must both be empty too.
        assertTrue(serverCart().isEmpty())
        assertEquals(0, (list.adapter as RecyclerView.Adapter<*>).itemCount)
    }
}
