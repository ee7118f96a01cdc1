/*
 * Drives the seller profile screen under Robolectric, against the backend server that the Backend
 * rule starts for each test, with a buyer logged in and saved the way the app saves users. Each
 * test opens the screen and acts on it as a tap would. It then polls with SignedIn.until, which
 * idles the main looper between checks, because the app's network calls finish on real threads.
 * Results are checked both on the screen and by asking the server through the app's own API.
 */
package com.mm.expolive.activities

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mm.expolive.R
import com.mm.expolive.network.requests.AddReviewRequest
import com.mm.expolive.network.requests.SupplierProductRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A buyer opens a seller's profile: following is recorded and shown, the products page lists the seller's products with a cart button that fills the server's cart, and the reviews tab lists the reviews the seller was given. */
@RunWith(RobolectricTestRunner::class)
class SellerProfileActivityTest {
    /**
     * Runs before every test, so the base URL property is already set when the screen or the API
     * is first used in the test.
     */
    @get:Rule
    val backend = SignedIn.Backend()

    @Test
    fun followFromTheProfileIsRecordedAndShown() {
        // Stored before the screen opens, so the profile loads as this buyer; the buyer's id and
        // session are reused for the server checks.
        val buyer = SignedIn.store("09420000003", "buyer3pass")
        val intent = SellerProfileActivity.IntentFactory.createIntent(RuntimeEnvironment.getApplication(), 2L, 2L)
        val screen = Robolectric.buildActivity(SellerProfileActivity::class.java, intent).setup().get()
        val content = screen.binding.content
        // The seller name appears only after the profile request returns, so the checks on the
        // label and count wait for it; before the click the button must offer following and the
        // count must start at zero.
        SignedIn.until("the seller's profile") { content.tvSellerName.text.toString() == "Golden Gadgets" }
        assertEquals(screen.getString(R.string.lbl_follow), content.btnFollow.text.toString())
        assertEquals("0", content.tvFollowersCount.text.toString())

        content.btnFollow.performClick()
        // A local function rather than a value, so each poll fetches the seller info again instead
        // of reusing the first answer.
        fun serverInfo() = runBlocking {
            SignedIn.api().getSupplierProducts(buyer.customerId, SupplierProductRequest(1, 2L, 2L)).body()!!.data!!.supplierInfo!!
        }
        // The server and the screen must both agree, and the screen changes only after the follow
        // request answers, so they are polled together.
        SignedIn.until("the follow on the server and the screen") {
            serverInfo().isFollowed && content.btnFollow.text.toString() == screen.getString(R.string.lbl_unfollow) &&
                content.tvFollowersCount.text.toString() == "1"
        }
        // An exact count of one means the single click recorded exactly one follow.
        assertTrue(serverInfo().followersCount == 1)
    }

    /**
     * setup() runs create, start and resume, so the screen has already begun loading when this
     * returns.
     */
    private fun openSeller2(): SellerProfileActivity {
        val intent = SellerProfileActivity.IntentFactory.createIntent(RuntimeEnvironment.getApplication(), 2L, 2L)
        return Robolectric.buildActivity(SellerProfileActivity::class.java, intent).setup().get()
    }

    @Test
    fun theProductsPageListsTheSellersProductsAndAddsOneToTheCart() {
        val buyer = SignedIn.store("09420000003", "buyer3pass")
        val screen = openSeller2()
        lateinit var list: RecyclerView
        SignedIn.until("the seller's products") {
            // The products page is inflated only after the screen's data arrives, so a missing
            // list returns false and the polling goes on instead of failing.
            list = screen.findViewById(R.id.rvProduct) ?: return@until false
            SignedIn.row(list, "Power bank 10000 mAh") != null && SignedIn.row(list, "Wireless earbuds") != null
        }

        // A buyer gets the cart button, not the seller's show, hide and delete buttons.
        val row = SignedIn.row(list, "Wireless earbuds")!!
        // The `!!` requires the row layout to carry all three seller buttons; for a buyer they
        // must only be hidden.
        assertTrue(listOf(R.id.btnActive, R.id.btnInActive, R.id.btnDelete).none { row.findViewById<View>(it)!!.isShown })
        row.findViewById<View>(R.id.btnCart)!!.performClick()
        fun serverCart() = runBlocking { SignedIn.api().getAllCarts(buyer.customerId, buyer.sessionId).body()!!.data!!.cartResponses }
        // Comparing with a one-element list means the cart holds exactly the clicked product and
        // nothing else.
        SignedIn.until("the earbuds in the server's cart") { serverCart().map { it.itemId } == listOf(202L) }
    }

    @Test
    fun theReviewsTabListsTheSellersReviews() {
        val buyer = SignedIn.store("09420000003", "buyer3pass")
        // Added before the screen opens, so its first load of reviews can already include it.
        runBlocking { SignedIn.api().addReview(buyer.customerId, AddReviewRequest(2, "Earbuds came well packed", "5")) }
        val screen = openSeller2()
        // The pager's adapter is set only once the profile loads; switching pages before that
        // would have nothing to show.
        SignedIn.until("the reviews tab") { screen.binding.profileTabs.viewPager.adapter != null }
        screen.binding.profileTabs.viewPager.currentItem = 1
        SignedIn.until("the review given to the seller") {
            // The reviews list exists only after the pager creates that page, so a null result
            // keeps the polling going.
            val list = screen.findViewById<RecyclerView>(R.id.rvReview)
            list != null && SignedIn.row(list, "Earbuds came well packed") != null
        }
    }
}
