package com.mm.expolive.activities

import android.Manifest
import android.location.Address
import android.location.Geocoder
import android.os.Looper
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.zzp
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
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
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.Locale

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
        SignedIn.until("the states and the first one asked for its townships") { frame(); form.selectedState != null }
        // Chosen before the first state's townships answer: its late answer must not refill the spinner.
        form.binding.spnCity.setSelection(1)
        val state = form.binding.spnCity.adapter.getItem(1) as com.mm.expolive.models.StateVO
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

    /** Robolectric's ShadowGeocoder keeps its addresses per instance, and the app makes its Geocoder as the camera stops. */
    @Implements(Geocoder::class)
    class YangonGeocoder {
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            if (latitude == 16.80 && longitude == 96.15) listOf(Address(Locale.US).apply { thoroughfare = "Inya Road"; setAddressLine(0, "Inya Road, Yangon") }) else emptyList()
    }

    @Test
    @Config(shadows = [YangonGeocoder::class])
    fun theMapPickerOpensFromTheFormAndItsAddressFillsTheForm() {
        SignedIn.store("09420000003", "buyer3pass")
        val form = Robolectric.buildActivity(NewAddressActivity::class.java).setup().get()
        shadowOf(form.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        form.binding.btnMapView.performClick()
        val asked = shadowOf(form).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(GetAddressMapActivity::class.java, asked.intent).setup().get()
        // With the permission granted it makes its location client and asks the map; the Play services map is a
        // device service absent here, so the test hands onMapReady a map whose camera rests on Yangon.
        SignedIn.until("the location client") { runCatching { picker.locationProvider }.isSuccess }
        var idle: zzp? = null // the SDK's camera-idle listener interface, as GoogleMap hands it to the delegate
        val delegate = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IGoogleMapDelegate::class.java)) { _, m, args ->
            when (m.name) {
                "getCameraPosition" -> CameraPosition.fromLatLngZoom(LatLng(16.80, 96.15), 16f)
                "setOnCameraIdleListener" -> { idle = args[0] as zzp; null }
                else -> mapOf(java.lang.Boolean.TYPE to false, java.lang.Float.TYPE to 0f, Integer.TYPE to 0)[m.returnType]
            }
        } as IGoogleMapDelegate
        picker.onMapReady(GoogleMap(delegate))
        idle!!.zzb() // the camera stops: the activity's idle listener geocodes the centre
        assertEquals("Inya Road, Yangon", picker.binding.addressText.text.toString())
        picker.binding.chooseButton.performClick()
        shadowOf(form).receiveResult(asked.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals("Inya Road, Yangon", form.binding.etAddress.text.toString())
    }
}
