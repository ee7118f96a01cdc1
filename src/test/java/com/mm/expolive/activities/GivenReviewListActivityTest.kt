/*
 * Writes one review through the API as the signed-in buyer and checks that the given reviews
 * screen lists only that review, together with the name of the reviewed seller.
 */
package com.mm.expolive.activities

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.mm.expolive.R
import com.mm.expolive.network.requests.AddReviewRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The reviews I gave lists the review the signed-in buyer wrote on the server, with the seller reviewed. */
@RunWith(RobolectricTestRunner::class)
class GivenReviewListActivityTest {
    @get:Rule
    val backend = SignedIn.Backend()

    @Test
    fun theListShowsTheReviewIGave() {
        val buyer = SignedIn.store("09420000003", "buyer3pass")
        // The row is later found by this same review text, so the two strings must match exactly.
        runBlocking { SignedIn.api().addReview(buyer.customerId, AddReviewRequest(2, "Fast delivery, good earbuds", "4")) }
        val intent = Intent(RuntimeEnvironment.getApplication(), GivenReviewListActivity::class.java)
        val screen = Robolectric.buildActivity(GivenReviewListActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rvReviewList)!!

        SignedIn.until("the given review") { SignedIn.row(list, "Fast delivery, good earbuds") != null }
        // An item count of 1 checks that no other review is listed beside the one just written.
        assertEquals(1, list.adapter!!.itemCount)
        assert(SignedIn.texts(SignedIn.row(list, "Fast delivery, good earbuds")!!).contains("Golden Gadgets"))
    }
}
