/*
 * Edits the buyer's profile and then reopens the screen to check that the saved fields come back
 * from the server. The first screen is given time until both the name and the township spinner's
 * adapter are filled. The edit is then saved, which shows a success toast. A fresh
 * MyProfileActivity then reads back the stored name and email, and the date of birth that was
 * never edited.
 */
package com.mm.expolive.activities

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** My profile: the server's profile, cities and townships fill it; saved changes come back on reopening. */
@RunWith(RobolectricTestRunner::class)
class MyProfileActivityTest {
    @get:Rule
    val backend = SignedIn.Backend()

    @Test
    fun savedChangesComeBackOnReopening() {
        SignedIn.store("09420000003", "buyer3pass")
        val profile = Robolectric.buildActivity(MyProfileActivity::class.java).setup().get()
        // Waiting for the township adapter as well means the city and township requests have
        // answered before Save is pressed, not only the profile request.
        SignedIn.until("the profile with its city and township lists") {
            profile.binding.etName.text.toString() == "Ko Aung" && profile.binding.spnTownship.adapter != null
        }
        profile.binding.etName.setText("Ko Aung Min")
        profile.binding.etEmail.setText("aung@example.com")
        profile.binding.btnSave.performClick()
        SignedIn.until("saved") { ShadowToast.getTextOfLatestToast() == "Your profile has been updated." }

        val again = Robolectric.buildActivity(MyProfileActivity::class.java).setup().get()
        SignedIn.until("the saved profile") { again.binding.etName.text.toString() == "Ko Aung Min" }
        assertEquals("aung@example.com", again.binding.etEmail.text.toString())
        // The date of birth was not touched, so it still shows the server's earlier value; this
        // checks that a save keeps the fields it did not change.
        assertEquals("20/11/1995", again.binding.dobField.text.toString())
    }
}
