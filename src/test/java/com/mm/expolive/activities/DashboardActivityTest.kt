/*
 * Has a buyer follow a seller through the API, then opens that seller's dashboard and checks its
 * totals and its line chart. The follow is made before setup, so it is already on the server when
 * the screen asks for its figures.
 */
package com.mm.expolive.activities

import android.content.Intent
import com.github.mikephil.charting.charts.LineChart
import com.mm.expolive.R
import com.mm.expolive.network.requests.FollowCustomerRequest
import com.mm.expolive.network.requests.LoginRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The seller dashboard shows the server's inventory figures and charts today's new follower. */
@RunWith(RobolectricTestRunner::class)
class DashboardActivityTest {
    @get:Rule
    val backend = SignedIn.Backend()

    @Test
    fun theDashboardShowsTheSellersFigures() {
        // The buyer is only logged in and never passed to SignedIn.store; the dashboard is opened
        // for the seller.
        val buyer = runBlocking { SignedIn.api().logIn(LoginRequest("09420000003", "buyer3pass")).body()!!.data!! }
        val seller = SignedIn.store("09420000002", "seller2pass")
        runBlocking { SignedIn.api().followUser(buyer.customerId, buyer.sessionId, FollowCustomerRequest(seller.customerId)) }
        val intent = Intent(RuntimeEnvironment.getApplication(), DashboardActivity::class.java)
        val screen = Robolectric.buildActivity(DashboardActivity::class.java, intent).setup().get()

        SignedIn.until("the seller's two products and 23 items") {
            screen.binding.tvTotalProduct.text.toString() == "2" && screen.binding.tvTotalItem.text.toString() == "23"
        }
        assertEquals("2 products", screen.binding.tvTotalProductLbl.text.toString())
        val chart = screen.findViewById<LineChart>(R.id.lineChart)!!
        SignedIn.until("today's follower on the chart") { chart.data != null }
        // Only the data set at index 1 is checked: once the zero points are filtered out, its one
        // remaining value must be 1, today's single new follower.
        assertEquals(listOf(1f), chart.data!!.dataSets[1].values.map { it.y }.filter { it > 0f })
    }
}
