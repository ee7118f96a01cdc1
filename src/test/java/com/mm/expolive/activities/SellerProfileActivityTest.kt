package com.mm.expolive.activities

import backend.BackendServer
import com.mm.expolive.R
import com.mm.expolive.network.requests.SupplierProductRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A buyer opens a seller's profile and follows the seller: the server records it and the screen shows the new count and Unfollow. */
@RunWith(RobolectricTestRunner::class)
class SellerProfileActivityTest {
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
    fun followFromTheProfileIsRecordedAndShown() {
        val buyer = SignedIn.store("09420000003", "buyer3pass")
        val intent = SellerProfileActivity.IntentFactory.createIntent(RuntimeEnvironment.getApplication(), 2L, 2L)
        val screen = Robolectric.buildActivity(SellerProfileActivity::class.java, intent).setup().get()
        val content = screen.binding.content
        SignedIn.until("the seller's profile") { content.tvSellerName.text.toString() == "Golden Gadgets" }
        assertEquals(screen.getString(R.string.lbl_follow), content.btnFollow.text.toString())
        assertEquals("0", content.tvFollowersCount.text.toString())

        content.btnFollow.performClick()
        fun serverInfo() = runBlocking {
            SignedIn.api().getSupplierProducts(buyer.customerId, SupplierProductRequest(1, 2L, 2L)).body()!!.data!!.supplierInfo!!
        }
        SignedIn.until("the follow on the server and the screen") {
            serverInfo().isFollowed && content.btnFollow.text.toString() == screen.getString(R.string.lbl_unfollow) &&
                content.tvFollowersCount.text.toString() == "1"
        }
        assertTrue(serverInfo().followersCount == 1)
    }
}
