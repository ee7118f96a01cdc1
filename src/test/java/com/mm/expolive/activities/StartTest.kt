/*
 * Checks where StartApp.launch ends up: it boots the splash screen and follows it to the next
 * activity, while the Backend rule's server answers the log-ins.
 */
package com.mm.expolive.activities

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start: the splash leads to log-in without a stored user, to the main screen with one, and hands on a link's ids. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val backend = SignedIn.Backend()

    @Test
    fun withoutAStoredUserTheSplashLeadsToLogIn() {
        // With no user stored, the splash must lead to log-in.
        assertTrue(StartApp.launch(null, null) is LoginActivity)
    }

    @Test
    fun withAStoredUserTheSplashLeadsToTheMainScreenWithTheLinksIds() {
        // The link carries a profile id and an event id. The event id must land in
        // MainActivity.startId, and the profile id must become the customerId extra of the seller
        // profile screen that the main screen starts next; the default of -1 makes a missing extra
        // fail.
        val screen = StartApp.launch("expolive://open?profileId=7&eventId=9", "09420000003:buyer3pass")
        assertTrue(screen is MainActivity)
        assertEquals(9L, MainActivity.startId)
        val profile = shadowOf(screen).nextStartedActivity
        assertEquals(SellerProfileActivity::class.java.name, profile.component!!.className)
        assertEquals(7L, profile.getLongExtra("customerId", -1))
    }

    @Test
    fun aLinkWhosePathIsNoIdStillHandsOnItsEventId() {
        // The path segment is not an id, yet the query's event id must still reach startId.
        val screen = StartApp.launch("expolive://open/live?eventId=12", "09420000003:buyer3pass")
        assertTrue(screen is MainActivity)
        assertEquals(12L, MainActivity.startId)
    }
}
