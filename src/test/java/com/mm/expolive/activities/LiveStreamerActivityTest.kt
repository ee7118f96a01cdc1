package com.mm.expolive.activities

import app.ui.FollowingLiveFragment
import app.ui.PopularLiveFragment
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** View more sellers: the popular page lists the server's sellers, the following page only those the user follows. */
@RunWith(RobolectricTestRunner::class)
class LiveStreamerActivityTest {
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
    fun popularAndFollowingPagesListTheirSellers() {
        SignedIn.store("09420000003", "buyer3pass")
        val intent = LiveStreamerActivity.Launcher.createIntent(RuntimeEnvironment.getApplication(), 0, emptyList())
        val screen = Robolectric.buildActivity(LiveStreamerActivity::class.java, intent).setup().get()
        fun page(type: Class<*>) = screen.supportFragmentManager.fragments.firstOrNull { type.isInstance(it) && it.view != null }?.requireView()
        SignedIn.until("the popular sellers") {
            page(PopularLiveFragment::class.java)?.let { SignedIn.texts(it).containsAll(listOf("Hnin Boutique", "Golden Gadgets")) } == true
        }

        screen.binding.vpLiveStramer.currentItem = 1
        SignedIn.until("the followed seller") {
            page(FollowingLiveFragment::class.java)?.let { SignedIn.texts(it).contains("Hnin Boutique") } == true
        }
        assertFalse(SignedIn.texts(page(FollowingLiveFragment::class.java)!!).contains("Golden Gadgets"))
    }
}
