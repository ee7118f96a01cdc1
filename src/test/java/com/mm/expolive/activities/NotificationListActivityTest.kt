/*
 * Has the second seller follow customer 1 through the API, then stores the first seller and opens
 * the notification list. The "New follower" row must appear, and a tap on it must start
 * NotificationListDetailActivity. The started intent has to carry the notification's description
 * as an extra.
 */
package com.mm.expolive.activities

import com.mm.expolive.network.requests.FollowCustomerRequest
import com.mm.expolive.network.requests.LoginRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Notifications: a new follower's notification from the server is listed, and a tap opens its detail. */
@RunWith(RobolectricTestRunner::class)
class NotificationListActivityTest {
    @get:Rule
    val backend = SignedIn.Backend()

    @Test
    fun aListedNotificationOpensItsDetail() {
        // The follow is made through the API before the screen opens, so the notification is
        // already on the server when the list first loads.
        runBlocking {
            val follower = SignedIn.api().logIn(LoginRequest("09420000002", "seller2pass")).body()!!.data!!
            SignedIn.api().followUser(follower.customerId, follower.sessionId, FollowCustomerRequest(1))
        }
        SignedIn.store("09420000001", "seller1pass")
        val list = Robolectric.buildActivity(NotificationListActivity::class.java).setup().get()
        val rows = list.findViewById<androidx.recyclerview.widget.RecyclerView>(com.mm.expolive.R.id.recyclerView)!!
        SignedIn.until("the follower's notification") { SignedIn.row(rows, "New follower") != null }
        SignedIn.row(rows, "New follower")!!.performClick()
        // The detail is checked through the started intent's description extra, without building
        // the detail activity itself.
        val detail = shadowOf(list).nextStartedActivity
        assertEquals(NotificationListDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("Golden Gadgets follows you now.", detail.getStringExtra("description"))
    }
}
