/*
 * Sets up a live sale with a blocked viewer through the API, then opens the blocked users screen
 * and unblocks that viewer from its row. The screen reads its event and its id list from static
 * fields on BlockUserListActivity, so both must be assigned before buildActivity. After the click
 * the test checks the adapter, the server's blocked list for the event and the static id list.
 */
package com.mm.expolive.activities

import androidx.recyclerview.widget.RecyclerView
import com.mm.expolive.R
import com.mm.expolive.network.requests.BlockUserListRequest
import com.mm.expolive.network.requests.LoginRequest
import com.mm.expolive.network.requests.UserBlockUnblockRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Blocked users: a viewer the seller blocked from a live sale is listed, and unblocking removes it on the server. */
@RunWith(RobolectricTestRunner::class)
class BlockUserListActivityTest {
    @get:Rule
    val backend = SignedIn.Backend()

    @Test
    fun aBlockedViewerIsListedAndUnblocked() {
        val seller = SignedIn.store("09420000001", "seller1pass")
        // The block is made as the seller, using the event id from startLiveSale and the viewer's
        // id from a fresh log-in; the event id is then returned for the steps below.
        val eventId = runBlocking {
            val api = SignedIn.api()
            val id = SignedIn.startLiveSale(seller)
            val viewer = api.logIn(LoginRequest("09420000003", "buyer3pass")).body()!!.data!!
            api.manageUser(seller.customerId, seller.sessionId, UserBlockUnblockRequest(id, viewer.customerId, 1))
            id
        }
        // The live sale screen hands the event and its blocked ids over as it opens this screen.
        BlockUserListActivity.currentUserId = eventId
        BlockUserListActivity.selectedCustomerIds = arrayListOf(3L)
        val screen = Robolectric.buildActivity(BlockUserListActivity::class.java).setup().get()
        val rows = screen.findViewById<RecyclerView>(R.id.list)!!
        SignedIn.until("the blocked viewer") { SignedIn.row(rows, "Ko Aung") != null }
        SignedIn.row(rows, "Ko Aung")!!.findViewById<android.view.View>(R.id.btn_unblock)!!.performClick()
        // An empty adapter proves only what the screen shows; the server query and the check on
        // the static list confirm that the unblock reached both.
        SignedIn.until("the viewer gone from the list") { screen.adapter.itemCount == 0 }
        val blocked = runBlocking { SignedIn.api().getBlockedUser(seller.customerId, seller.sessionId, BlockUserListRequest(eventId)).body()!!.data!! }
        assertEquals(0, blocked.size)
        assertFalse(BlockUserListActivity.selectedCustomerIds.contains(3L))
    }
}
