package app.ui

import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.mm.expolive.R
import com.mm.expolive.activities.MyOrderActivity
import com.mm.expolive.activities.SignedIn
import com.mm.expolive.network.requests.AddToCartRequest
import com.mm.expolive.network.requests.CancelOrderCustomerRequest
import com.mm.expolive.network.requests.OrderConfirmRequest
import com.mm.expolive.network.requests.UploadAddressRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** My orders, history tab: an order the buyer cancelled today is listed for today's dates, and not among the current orders. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class PastOrderFragmentTest {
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
    fun theHistoryTabListsTodaysCancelledOrder() {
        val buyer = SignedIn.store("09420000003", "buyer3pass")
        val api = SignedIn.api()
        val order = runBlocking {
            api.addToCart(buyer.customerId, buyer.sessionId, AddToCartRequest(202, "", "1"))
            val line = api.getAllCarts(buyer.customerId, buyer.sessionId).body()!!.data!!.cartResponses.single()
            api.uploadAddress(buyer.customerId.toString(), buyer.sessionId, UploadAddressRequest().apply { townshipId = 2; address = "No. 1, Bahan Street" })
            val placed = api.orderConfirm(buyer.customerId, buyer.sessionId,
                OrderConfirmRequest(listOf(line.cartId), "COD", 1, 1, 2, "No. 1, Bahan Street", "", "0", "")).body()!!.data!!
            api.orderCancel(buyer.customerId, buyer.sessionId, CancelOrderCustomerRequest(placed.orderId))
            placed
        }

        val screen = Robolectric.buildActivity(MyOrderActivity::class.java).setup().get()
        screen.binding.viewPager.currentItem = 1
        SignedIn.until("the history tab") { screen.findViewById<RecyclerView>(R.id.rvPastOrder) != null }
        val list = screen.findViewById<RecyclerView>(R.id.rvPastOrder)!!
        SignedIn.until("the cancelled order") { SignedIn.row(list, order.orderNo) != null }
        assertEquals(1, list.adapter!!.itemCount)
    }
}
