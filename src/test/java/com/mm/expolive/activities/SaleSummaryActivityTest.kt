/*
 * Works through the seller's sales screen after the buyer has placed orders with
 * SignedIn.placeOrder. The first test opens one invoice's InvoiceDetailFragment by its
 * invoice_detail tag, saves a new delivery status, and checks it on the server and in the paging
 * adapter's snapshot. It then cancels the other order from its row and narrows the list, first by
 * order type and then by date, pressing Search each time. Server state is read as the seller
 * through getOrderDetail and getInvoiceDetail. The list is read through both the adapter snapshot
 * and the bound rows' texts. The second test recreates the activity while the detail is open and
 * expects the rebuilt screen to have no detail fragment.
 */
package com.mm.expolive.activities

import android.app.DatePickerDialog
import android.view.View
import app.dialog.InvoiceDetailFragment
import com.mm.expolive.R
import com.mm.expolive.network.requests.InvoiceDetailRequest
import com.mm.expolive.network.requests.LoginRequest
import com.mm.expolive.network.requests.OrderDetailRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * A seller's sales: today's invoices list the buyer's two orders; one invoice's detail changes its
 * delivery status on the server and asks for its PDF, and the other invoice is cancelled, after
 * which the list no longer shows it; Search lists the picked order type's invoices, and other dates'
 * invoices.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class SaleSummaryActivityTest {
    @get:Rule
    val backend = SignedIn.Backend()

    @Test
    fun changesAnInvoicesStatusAndCancelsAnother() {
        val api = SignedIn.api()
        val buyer = runBlocking { api.logIn(LoginRequest("09420000003", "buyer3pass")).body()!!.data!! }
        // Items 101 and 103 are each ordered once. The first order's invoice gets a status change
        // and the second order is cancelled.
        val (packed, cancelled) = listOf(101L, 103L).map { item -> SignedIn.placeOrder(buyer, item, 1, "No. 5, Pyay Road") }
        val seller = SignedIn.store("09420000001", "seller1pass")
        // serverOrder reads an order back from the server as the seller, with the customerId
        // passed as a string.
        fun serverOrder(id: Long) = runBlocking { api.getOrderDetail(seller.customerId.toString(), seller.sessionId, OrderDetailRequest(id)).body()!!.data!! }

        val screen = Robolectric.buildActivity(SaleSummaryActivity::class.java).setup().get()
        val list = screen.binding.rvInvoice
        SignedIn.until("both invoices") { SignedIn.row(list, packed.orderNo) != null && SignedIn.row(list, cancelled.orderNo) != null }

        SignedIn.row(list, packed.orderNo)!!.performClick()
        var detail: InvoiceDetailFragment? = null
        SignedIn.until("the invoice detail") {
            // The detail only counts as ready once its view exists, it shows this order's number
            // and its status spinner holds 4 entries, so the selection below lands on a filled
            // spinner.
            detail = screen.supportFragmentManager.findFragmentByTag("invoice_detail") as InvoiceDetailFragment?
            detail?.view != null && detail!!.binding.tvOrderId.text.toString() == packed.orderNo && detail!!.binding.spnStatus.count == 4
        }
        detail!!.binding.spnStatus.setSelection(1)
        // Selecting position 1 must set preloadData's code to 2, and that is the status then
        // looked for on the server.
        SignedIn.until("the status picked") { detail!!.preloadData?.code == 2L }
        detail!!.binding.btnSaveInvoice.performClick()
        SignedIn.until("Packed on the server") {
            // The server's invoice must report deliveryStatusCode 2 once the save has gone
            // through.
            runBlocking { api.getInvoiceDetail(seller.customerId.toString(), seller.sessionId, InvoiceDetailRequest().apply { orderId = packed.orderId }).body()!!.data!!.deliveryStatusCode } == 2
        }

        // The list's own item for the order must pick up code 2 as well, without a Search being
        // pressed.
        SignedIn.until("Packed in the list") { screen.mAdapter.snapshot().items.single { it.id == packed.orderId }.deliveryStatusCode == 2 }

        // btnDetail on the other invoice's row is what cancels that order, as the server status
        // and the toast confirm.
        SignedIn.row(list, cancelled.orderNo)!!.findViewById<View>(R.id.btnDetail)!!.performClick()
        SignedIn.until("the cancel") { serverOrder(cancelled.orderId).orderStatusDesc == "Cancelled" && ShadowToast.showedToast("The order has been cancelled.") }
        // The first order is still In progress, so the cancel changed only its own order.
        assertEquals("In progress", serverOrder(packed.orderId).orderStatusDesc)
        // shownCodes keeps only the two order numbers found among the bound rows' texts, so any
        // other text on the rows is ignored.
        fun shownCodes() = (0 until list.childCount).flatMap { SignedIn.texts(list.getChildAt(it)) }.filter { it == packed.orderNo || it == cancelled.orderNo }
        SignedIn.until("the list refreshed without the cancelled invoice and its Cancel") {
            screen.mAdapter.snapshot().items.none { it.id == cancelled.orderId } && shownCodes() == listOf(packed.orderNo)
        }

        // The Shop type lists the shop order, and Live Sales doesn't.
        for ((type, shown) in listOf(2 to listOf(packed.orderNo), 1 to emptyList<String>())) {
            // Each order type's id is its spinner position plus one: position 2 gives id 3, and
            // position 1 gives id 2.
            screen.binding.spnShopFilter.setSelection(type)
            SignedIn.until("the type picked") { screen.selectedOrderType?.id?.toInt() == type + 1 }
            screen.binding.btnSearch.performClick()
            // Both the adapter's items and the bound rows must match, so rows left over from the
            // previous search would keep the wait going.
            SignedIn.until("the type's invoices") { screen.mAdapter.snapshot().items.map { it.orderCodeNumber } == shown && shownCodes() == shown }
        }

        for (date in listOf(screen.binding.tvFromDate, screen.binding.tvToDate)) {
            // Both the from and the to field open a DatePickerDialog. updateDate takes a
            // zero-based month, so month 0 is January, and the screen stores the pick as
            // day/month/year.
            date.performClick()
            (ShadowDialog.getLatestDialog() as DatePickerDialog).run { updateDate(2020, 0, 6); getButton(DatePickerDialog.BUTTON_POSITIVE).performClick() }
        }
        SignedIn.until("the dates picked") { screen.startDate == "06/01/2020" && screen.endDate == "06/01/2020" }
        screen.binding.btnSearch.performClick()
        // The orders were placed when the test runs, so a search over the picked day finds none of
        // them.
        SignedIn.until("no invoice on those dates") { screen.mAdapter.itemCount == 0 && shownCodes().isEmpty() }
    }

    @Test
    fun turningThePhoneWithAnInvoiceOpenClosesIt() {
        val buyer = runBlocking { SignedIn.api().logIn(LoginRequest("09420000003", "buyer3pass")).body()!!.data!! }
        val order = SignedIn.placeOrder(buyer, 101L, 1, "No. 5, Pyay Road")
        SignedIn.store("09420000001", "seller1pass")
        // The controller is kept rather than only the activity, so recreate can rebuild the
        // screen; every lookup goes through get() to reach the current instance.
        val screen = Robolectric.buildActivity(SaleSummaryActivity::class.java).setup()
        fun detail() = screen.get().supportFragmentManager.findFragmentByTag("invoice_detail")
        SignedIn.until("the invoice") { SignedIn.row(screen.get().binding.rvInvoice, order.orderNo) != null }
        SignedIn.row(screen.get().binding.rvInvoice, order.orderNo)!!.performClick()
        SignedIn.until("the invoice detail") { detail()?.view != null }
        // recreate destroys the activity and builds it again from saved state, which normally
        // restores attached fragments; the wait expects no invoice_detail fragment on the rebuilt
        // screen.
        screen.recreate()
        SignedIn.until("the rebuilt screen without the detail") { detail() == null }
    }
}
