package com.mm.expolive.activities

import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start: the splash leads to log-in without a stored user, to the main screen with one, and hands on a link's ids. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = BackendServer.start(0)
        System.setProperty("expolive.baseUrl", server.baseUrl())
    }

    @After
    fun stopBackend() {
        server.stop()
        System.clearProperty("expolive.baseUrl")
    }

    @Test
    fun withoutAStoredUserTheSplashLeadsToLogIn() {
        assertTrue(StartApp.launch(null, null) is LoginActivity)
    }

    @Test
    fun withAStoredUserTheSplashLeadsToTheMainScreenWithTheLinksIds() {
        val screen = StartApp.launch("expolive://open?profileId=7&eventId=9", "09420000003:buyer3pass")
        assertTrue(screen is MainActivity)
        assertEquals(9L, MainActivity.startId)
        val profile = shadowOf(screen).nextStartedActivity
        assertEquals(SellerProfileActivity::class.java.name, profile.component!!.className)
        assertEquals(7L, profile.getLongExtra("customerId", -1))
    }
}
