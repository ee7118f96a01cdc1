/*
 * Launches the app as the buyer and takes HomeFragment from the nav host, waiting until the
 * popular and following lists show the expected seller names. It then taps the first following row
 * and checks the intent for SellerProfileActivity.
 */
package com.mm.expolive.fragments

import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.mm.expolive.R
import com.mm.expolive.activities.MainActivity
import com.mm.expolive.activities.SellerProfileActivity
import com.mm.expolive.activities.SignedIn
import com.mm.expolive.activities.StartApp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home tab shows the server's popular and followed sellers; a tap on a followed seller opens that seller's profile. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    @get:Rule
    val backend = SignedIn.Backend()

    @Test
    fun theFeedListsSellersAndOpensTheirProfiles() {
        val main = StartApp.launch(null, "09420000003:buyer3pass") as MainActivity
        // A plain cast: if home is not the primary fragment at launch, the test fails here.
        val home = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as HomeFragment
        val popular = home.requireView().findViewById<RecyclerView>(R.id.rvPopular)!!
        val following = home.requireView().findViewById<RecyclerView>(R.id.rvFollowing)!!
        SignedIn.until("the sellers") {
            SignedIn.texts(popular).containsAll(listOf("Hnin Boutique", "Golden Gadgets")) && SignedIn.texts(following).contains("Hnin Boutique")
        }
        // Only texts naming either seller are kept, so other row text doesn't matter; the second
        // seller must not be among those followed.
        assertEquals(listOf("Hnin Boutique"), SignedIn.texts(following).filter { it.contains("Boutique") || it.contains("Gadgets") })

        following.getChildAt(0).performClick()
        val profile = shadowOf(main).nextStartedActivity
        assertEquals(SellerProfileActivity::class.java.name, profile.component!!.className)
        // The default of -1 tells a missing extra apart from the expected customerId of 1.
        assertEquals(1L, profile.getLongExtra("customerId", -1))
    }
}
