package app.ui

import backend.BackendServer
import com.mm.expolive.activities.ProfileActivity
import com.mm.expolive.activities.SignedIn
import com.mm.expolive.network.requests.LoginRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Profile tabs: the seller form tab loads the seller's profile, and a changed company name is saved on the server. */
@RunWith(RobolectricTestRunner::class)
class SellerProfileUpdateFragmentTest {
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
    fun theSellerFormSavesTheChangedCompanyName() {
        SignedIn.store("09420000002", "seller2pass")
        ProfileActivity.startTab = 1
        val screen = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        var form: SellerProfileUpdateFragment? = null
        SignedIn.until("the seller's profile in the form") {
            form = screen.supportFragmentManager.fragments.firstOrNull { it is SellerProfileUpdateFragment } as SellerProfileUpdateFragment?
            form?.view != null && form!!.binding.etCompanyName.text.toString() == "Golden Gadgets Co." &&
                form!!.selectedCountry != null && form!!.selectedCategory != null
        }
        form!!.binding.etCompanyName.setText("Golden Gadgets Trading")
        form!!.binding.cbTermsConditions.isChecked = true
        form!!.binding.btnSubmit.performClick()
        SignedIn.until("the saved company name") {
            runBlocking { SignedIn.api().logIn(LoginRequest("09420000002", "seller2pass")).body()!!.data!!.sellerProfile?.companyName } == "Golden Gadgets Trading"
        }
        assertEquals("Golden Gadgets Trading", form!!.binding.etCompanyName.text.toString())
    }
}
