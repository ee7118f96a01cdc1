/*
 * Drives the address list screen against the Backend rule's server. Two addresses are uploaded
 * through the API before the screen opens, then the test clicks rows and buttons and checks both
 * the screen's rows and the server's list, read through the local serverAddresses helper. The
 * steps must run in this order, because the default button, delete mode and the confirmation
 * dialog each depend on the state the step before left.
 */
package com.mm.expolive.activities

import android.view.View
import app.dialog.ConfirmationDialog
import com.mm.expolive.R
import com.mm.expolive.network.requests.AddressListRequest
import com.mm.expolive.network.requests.UploadAddressRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The address list shows the server's addresses; "set default" moves the default there, and delete mode removes the ticked one. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class AddressListActivityTest {
    @get:Rule
    val backend = SignedIn.Backend()

    @Test
    fun setsTheDefaultAndRemovesAnAddress() {
        val buyer = SignedIn.store("09420000003", "buyer3pass")
        val api = SignedIn.api()
        // Asks the server afresh on each call, so every until check below sees the server's
        // current addresses rather than a list taken earlier.
        fun serverAddresses() = runBlocking { api.getUserAddress(buyer.customerId, buyer.sessionId, AddressListRequest(buyer.customerId)).body()!!.data!! }
        runBlocking {
            for ((township, title) in listOf(1L to "Pyay Road", 2L to "Bahan Street")) {
                api.uploadAddress(buyer.customerId.toString(), buyer.sessionId, UploadAddressRequest().apply {
                    townshipId = township; address = "No. 5, $title"; this.title = title
                })
            }
        }

        val screen = Robolectric.buildActivity(AddressListActivity::class.java).setup().get()
        val list = screen.binding.rvAddress
        // The rows come from a load that finishes after setup, so both titles must be on screen
        // before a row's button can be clicked.
        SignedIn.until("both addresses") { SignedIn.row(list, "Pyay Road") != null && SignedIn.row(list, "Bahan Street") != null }

        SignedIn.row(list, "Bahan Street")!!.findViewById<View>(R.id.btnSetDefault)!!.performClick()
        SignedIn.until("Bahan Street the default") {
            serverAddresses().single { it.primaryAddress == 1 }.title == "Bahan Street" &&
                SignedIn.row(list, "Bahan Street")!!.findViewById<View>(R.id.btnDefault)!!.isShown
        }

        // The first press of the delete button only puts the list into select mode, which shows
        // each row's cbSelect; the second press, once a row is ticked, opens the dialog tagged
        // delete_address.
        screen.binding.btnDelete.performClick()
        SignedIn.until("the check boxes") { SignedIn.row(list, "Pyay Road")!!.findViewById<View>(R.id.cbSelect)!!.isShown }
        SignedIn.row(list, "Pyay Road")!!.findViewById<View>(R.id.cbSelect)!!.performClick()
        // The test reads screen.addresses as the ticked set; a size of 1 confirms the tick landed
        // before delete is pressed again.
        SignedIn.until("one ticked") { screen.addresses.size == 1 }
        screen.binding.btnDelete.performClick()
        // The dialog's view exists only after the fragment transaction has run, so the test waits
        // for it before it clicks btnConfirm.
        SignedIn.until("the delete dialog") { screen.supportFragmentManager.findFragmentByTag("delete_address")?.view != null }
        (screen.supportFragmentManager.findFragmentByTag("delete_address") as ConfirmationDialog).requireView()
            .findViewById<View>(R.id.btnConfirm)!!.performClick()
        SignedIn.until("Pyay Road gone") { serverAddresses().size == 1 && SignedIn.row(list, "Pyay Road") == null }
        assertEquals("Bahan Street", serverAddresses().single().title)
    }
}
