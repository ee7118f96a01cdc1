/*
 * Signs a buyer in, opens LiveStreamerActivity and polls the text of each pager page: the popular
 * page must list two sellers, and after switching to page 1 the following page must list the
 * followed seller but not the other. Pages are found among the activity's fragments by type,
 * counting only those that have a view.
 */
package com.mm.expolive.activities

import app.ui.FollowingLiveFragment
import app.ui.PopularLiveFragment
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** View more sellers: the popular page lists the server's sellers, the following page only those the user follows. */
@RunWith(RobolectricTestRunner::class)
class LiveStreamerActivityTest {
    @get:Rule
    val backend = SignedIn.Backend()

    @Test
    fun popularAndFollowingPagesListTheirSellers() {
        SignedIn.store("09420000003", "buyer3pass")
        val intent = LiveStreamerActivity.Launcher.createIntent(RuntimeEnvironment.getApplication(), 0, emptyList())
        val screen = Robolectric.buildActivity(LiveStreamerActivity::class.java, intent).setup().get()
        // Returns null until a fragment of that type has a view, so the polls retry instead of
        // failing.
        fun page(type: Class<*>) = screen.supportFragmentManager.fragments.firstOrNull { type.isInstance(it) && it.view != null }?.requireView()
        SignedIn.until("the popular sellers") {
            page(PopularLiveFragment::class.java)?.let { SignedIn.texts(it).containsAll(listOf("Hnin Boutique", "Golden Gadgets")) } == true
        }

        screen.binding.vpLiveStramer.currentItem = 1
        SignedIn.until("the followed seller") {
            page(FollowingLiveFragment::class.java)?.let { SignedIn.texts(it).contains("Hnin Boutique") } == true
        }
        // Checked only after the poll passed, so the following page has loaded when the other
        // seller's absence is asserted.
        assertFalse(SignedIn.texts(page(FollowingLiveFragment::class.java)!!).contains("Golden Gadgets"))
    }
}
