/*
 * Checks both profile tabs against the backend that the SignedIn.Backend rule provides. The seller
 * form must load the stored seller profile, show the warehouse field when Yes is chosen, and save
 * a changed company name. The profile tab must save a changed name and keep the stored birth date.
 * Each test sets ProfileActivity.startTab before building the activity to choose the tab. Saved
 * values are read back by logging in again.
 */
package app.ui

import android.view.View
import com.mm.expolive.activities.ProfileActivity
import com.mm.expolive.activities.SignedIn
import com.mm.expolive.network.requests.LoginRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Profile tabs: the profile tab saves a changed name on the server; the seller form tab loads the seller's profile, shows the warehouse field for Yes, and saves a changed company name. */
@RunWith(RobolectricTestRunner::class)
class SellerProfileUpdateFragmentTest {
    @get:Rule
    val backend = SignedIn.Backend()

    @Test
    fun theSellerFormSavesTheChangedCompanyName() {
        SignedIn.store("09420000002", "seller2pass")
        // startTab is set on the class itself and persists between tests, so each test sets it
        // before the activity is built.
        ProfileActivity.startTab = 1
        val screen = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        var form: SellerProfileUpdateFragment? = null
        // Submitting before the company name, country and category have loaded would send an
        // incomplete form.
        SignedIn.until("the seller's profile in the form") {
            form = screen.supportFragmentManager.fragments.firstOrNull { it is SellerProfileUpdateFragment } as SellerProfileUpdateFragment?
            form?.view != null && form!!.binding.etCompanyName.text.toString() == "Golden Gadgets Co." &&
                form!!.selectedCountry != null && form!!.selectedCategory != null
        }
        // Clicking No and then Yes makes the field's visibility follow the Yes click, not the
        // loaded state.
        form!!.binding.rdbNo.performClick()
        form!!.binding.rdbYes.performClick()
        assertEquals(View.VISIBLE, form!!.binding.etWarehouseLocation.visibility)
        form!!.binding.etCompanyName.setText("Golden Gadgets Trading")
        // The terms box is ticked before the submit.
        form!!.binding.cbTermsConditions.isChecked = true
        form!!.binding.btnSubmit.performClick()
        // A fresh login returns the stored seller profile. The check is retried until the save has
        // reached the server.
        SignedIn.until("the saved company name") {
            runBlocking { SignedIn.api().logIn(LoginRequest("09420000002", "seller2pass")).body()!!.data!!.sellerProfile?.companyName } == "Golden Gadgets Trading"
        }
        // The form keeps the new name after the save.
        assertEquals("Golden Gadgets Trading", form!!.binding.etCompanyName.text.toString())
    }

    @Test
    fun theProfileTabSavesTheChangedNameAndKeepsTheBirthDate() {
        SignedIn.store("09420000003", "buyer3pass")
        ProfileActivity.startTab = 0
        val screen = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        var form: ProfileFragment? = null
        SignedIn.until("the profile in the form") {
            form = screen.supportFragmentManager.fragments.firstOrNull { it is ProfileFragment } as ProfileFragment?
            form?.binding?.etName?.text.toString() == "Ko Aung" && form!!.binding!!.spnTownship.adapter != null
        }
        form!!.binding!!.etName.setText("Ko Aung Min")
        form!!.binding!!.btnSave.performClick()
        // The toast text is the signal that the save has finished.
        SignedIn.until("saved") { ShadowToast.getTextOfLatestToast() == "Your profile has been updated." }
        val saved = runBlocking { SignedIn.api().logIn(LoginRequest("09420000003", "buyer3pass")).body()!!.data!! }
        assertEquals("Ko Aung Min", saved.name)
        // The birth date comes back as stored, so the save must send it unchanged.
        assertEquals("20/11/1995", saved.dateOfBirth)
    }
}
