/*
 * Saves a logged-in user with a changed session id into the preferences data store, then opens a
 * screen that calls the server. The test checks the dialog that follows and the move to
 * MainActivity.
 */
package com.mm.expolive.activities

import android.app.Dialog
import android.widget.TextView
import com.mm.expolive.R
import com.mm.expolive.network.requests.LoginRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import userstore.UserDataStoreWrapper
import java.time.Duration

/** A call the server answers as unauthorized (a stale session) shows the invalid-session dialog, which then leads to the main screen. */
@RunWith(RobolectricTestRunner::class)
class InvalidSessionTest {
    @get:Rule
    val backend = SignedIn.Backend()

    @Test
    fun aStaleSessionShowsTheDialogAndOpensTheMainScreen() {
        runBlocking {
            val user = SignedIn.api().logIn(LoginRequest("09420000003", "buyer3pass")).body()!!.data!!
            // Only the session id is replaced, so the user still looks signed in locally while the
            // server rejects the calls made with it.
            user.sessionId = "stale-session"
            UserDataStoreWrapper(SignedIn.component().preferencesDataStoreProvider.get()).saveUser(user)
        }
        val list = Robolectric.buildActivity(NotificationListActivity::class.java).setup().get()
        var dialog: Dialog? = null
        SignedIn.until("the invalid-session dialog") { dialog = ShadowDialog.getLatestDialog(); dialog?.isShowing == true }
        assertEquals("Your session has expired. Please log in again.", dialog!!.findViewById<TextView>(R.id.tvMessage)!!.text.toString())
        // The move to the main screen runs on a delay, so the main looper is advanced by one
        // second before the started intent is read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals(MainActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)
        assertTrue(list.isFinishing)
    }
}
