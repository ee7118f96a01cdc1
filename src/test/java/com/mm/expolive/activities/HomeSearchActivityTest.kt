/*
 * Types into the search field of HomeSearchActivity and checks the server's matching results, the
 * profile intent that a tap starts and the empty list shown for text matching nobody.
 */
package com.mm.expolive.activities

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Typed text lists the matching sellers from the server; a tap opens the seller's profile; text matching nobody empties the list. */
@RunWith(RobolectricTestRunner::class)
class HomeSearchActivityTest {
    @get:Rule
    val backend = SignedIn.Backend()

    @Test
    fun typedTextFindsSellersAndATapOpensTheProfile() {
        SignedIn.store("09420000003", "buyer3pass")
        val screen = Robolectric.buildActivity(HomeSearchActivity::class.java, Intent(RuntimeEnvironment.getApplication(), HomeSearchActivity::class.java)).setup().get()
        // No button is pressed: setting the text alone starts the search, so the list is watched
        // right after.
        screen.binding.etSearch.setText("gadget")
        val list = screen.binding.rvSearchList
        SignedIn.until("the matching seller") { SignedIn.texts(list).contains("Golden Gadgets") }
        assertEquals(1, list.adapter!!.itemCount)

        list.getChildAt(0).performClick()
        val profile = shadowOf(screen).nextStartedActivity
        assertEquals(SellerProfileActivity::class.java.name, profile.component!!.className)
        // The seller's id travels as the customerId extra; -1 is the value returned if the extra
        // is missing, so it fails the check.
        assertEquals(2L, profile.getLongExtra("customerId", -1))

        screen.binding.etSearch.setText("nobody by this name")
        SignedIn.until("the empty list") { list.adapter!!.itemCount == 0 }
    }
}
