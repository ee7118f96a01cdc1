package com.mm.expolive.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.mm.expolive.network.requests.AddressListRequest
import com.mm.expolive.network.requests.TownshipByStateIdRequest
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
import java.time.Duration

/** A new address: an empty address refused by the form, then saved with the chosen state and township; the list's row opens it for edit and the change is saved; the map picker's address fills the form. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class NewAddressActivityTest {
    @get:Rule
    val backend = SignedIn.Backend()

    /** The spinners report their selection on a layout pass, which runs on a choreographer frame. */
    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    @Test
    fun addsAndEditsAnAddress() {
        val buyer = SignedIn.store("09420000003", "buyer3pass")
        fun serverAddresses() = runBlocking {
            SignedIn.api().getUserAddress(buyer.customerId, buyer.sessionId, AddressListRequest(buyer.customerId)).body()!!.data!!
        }

        val form = Robolectric.buildActivity(NewAddressActivity::class.java).setup().get()
        SignedIn.until("the states and the first one's townships") { frame(); (form.binding.spnCity.adapter?.count ?: 0) > 1 && form.selectedTownship != null }
        form.binding.spnCity.setSelection(1)
        val state = form.binding.spnCity.adapter.getItem(1) as com.mm.expolive.models.StateVO
        // Overlapping township requests would fill the spinner with whichever answers last, so the chosen state's list is awaited.
        val townships = runBlocking { SignedIn.api().getTownshipListByStateId(TownshipByStateIdRequest(state.id)).body()!!.data!!.townshipList!! }
        SignedIn.until("the state's townships") { frame(); form.selectedState?.id == state.id && form.selectedTownship in townships }
        val township = form.selectedTownship!!

        form.binding.etAddressName.setText("Home")
        form.binding.btnSave.performClick()
        assertEquals("Address is required", form.binding.etAddress.error?.toString())
        Thread.sleep(300)
        assertTrue(serverAddresses().isEmpty())

        form.binding.etAddress.setText("No. 12, Inya Road")
        form.binding.btnSave.performClick()
        SignedIn.until("the form closed and the address on the server") { form.isFinishing && serverAddresses().size == 1 }
        serverAddresses().single().let {
            assertEquals("No. 12, Inya Road", it.address)
            assertEquals("Home", it.title)
            assertEquals(state.id.toLong(), it.stateId)
            assertEquals(township.id.toLong(), it.townshipId)
        }

        val list = Robolectric.buildActivity(AddressListActivity::class.java).setup().get()
        SignedIn.until("the address listed") { SignedIn.row(list.binding.rvAddress, "Home") != null }
        SignedIn.row(list.binding.rvAddress, "Home")!!.performClick()
        val edit = Robolectric.buildActivity(NewAddressActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        assertEquals("No. 12, Inya Road", edit.binding.etAddress.text.toString())
        SignedIn.until("the address's township preselected") { frame(); edit.selectedTownship?.id == township.id }
        edit.binding.etAddress.setText("No. 14, Inya Road")
        edit.binding.btnSave.performClick()
        SignedIn.until("the edit closed and saved") { edit.isFinishing && serverAddresses().single().address == "No. 14, Inya Road" }
        assertEquals(township.id.toLong(), serverAddresses().single().townshipId)
    }

    @Test
    fun theMapPickerOpensFromTheFormAndItsAddressFillsTheForm() {
        SignedIn.store("09420000003", "buyer3pass")
        val form = Robolectric.buildActivity(NewAddressActivity::class.java).setup().get()
        shadowOf(form.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        form.binding.btnMapView.performClick()
        val asked = shadowOf(form).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(GetAddressMapActivity::class.java, asked.intent).setup().get()
        // With the permission granted it makes its location client and asks the map. The map itself (onMapReady,
        // then the camera-idle geocoding and finishWithLocation) needs the Google Play services app, absent here.
        SignedIn.until("the location client") { runCatching { picker.locationProvider }.isSuccess }
        val picked = Intent().putExtra("latitude", 16.83).putExtra("longitude", 96.15).putExtra("address", "Inya Road, Yangon")
        shadowOf(form).receiveResult(asked.intent, Activity.RESULT_OK, picked)
        assertEquals("Inya Road, Yangon", form.binding.etAddress.text.toString())
    }
}
