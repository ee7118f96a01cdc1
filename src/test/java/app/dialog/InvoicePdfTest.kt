/*
 * Checks invoice sharing end to end. A buyer places an order through the API. A seller then signs
 * in, opens the sale summary, opens that order's invoice detail and taps share. The test reads the
 * download request that the DownloadManager shadow recorded and fetches its address, which must
 * serve a PDF containing the order number.
 */
package app.dialog

import android.app.DownloadManager
import android.content.Context
import com.mm.expolive.activities.SaleSummaryActivity
import com.mm.expolive.activities.SignedIn
import com.mm.expolive.network.requests.LoginRequest
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The share button of an invoice's detail asks the server for its PDF and downloads it: the address serves a PDF naming the order. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class InvoicePdfTest {
    @get:Rule
    val backend = SignedIn.Backend()

    @Test
    fun theInvoicePdfIsDownloaded() {
        val api = SignedIn.api()
        // The buyer is only logged in through the API to place the order. The screens later run as
        // the seller stored below.
        val buyer = runBlocking { api.logIn(LoginRequest("09420000003", "buyer3pass")).body()!!.data!! }
        val order = SignedIn.placeOrder(buyer, 101, 1, "No. 5, Pyay Road")
        SignedIn.store("09420000001", "seller1pass")

        val screen = Robolectric.buildActivity(SaleSummaryActivity::class.java).setup().get()
        val list = screen.binding.rvInvoice
        SignedIn.until("the invoice") { SignedIn.row(list, order.orderNo) != null }
        SignedIn.row(list, order.orderNo)!!.performClick()
        var detail: InvoiceDetailFragment? = null
        // The fragment is looked up again on each try, and the wait ends only when it shows this
        // order's number.
        SignedIn.until("the invoice detail") {
            detail = screen.supportFragmentManager.findFragmentByTag("invoice_detail") as InvoiceDetailFragment?
            detail?.view != null && detail!!.binding.tvOrderId.text.toString() == order.orderNo
        }
        detail!!.binding.btnShare.performClick()

        val downloads = shadowOf(screen.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        SignedIn.until("the download") { downloads.requestCount == 1 }
        // Request ids 0 to 2 are tried and the first recorded request is taken. firstNotNullOf
        // throws if none exists.
        val request = (0L..2L).firstNotNullOf { downloads.getRequest(it) }
        val pdf = URL(shadowOf(request).uri.toString()).readBytes()
        // Every PDF file starts with the four bytes %PDF.
        assertEquals("%PDF", String(pdf, 0, 4))
        // ISO-8859-1 maps each byte to one character, so the binary file decodes in full and the
        // order number can be searched as text.
        assertTrue(String(pdf, Charsets.ISO_8859_1).contains(order.orderNo))
    }
}
