/*
 * Fills in the report form as the buyer. The test waits for more than one category and picks the
 * entry at position 1. It then submits twice: first with an empty description, which gets the
 * refusal toast, and then with text, which gets the server's thanks and an emptied field.
 */
package com.mm.expolive.activities

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Report a problem: the server's categories fill the choice, an empty description is refused, a described problem is sent. */
@RunWith(RobolectricTestRunner::class)
class ReportProblemActivityTest {
    @get:Rule
    val backend = SignedIn.Backend()

    @Test
    fun aDescribedProblemIsSent() {
        SignedIn.store("09420000003", "buyer3pass")
        val report = Robolectric.buildActivity(ReportProblemActivity::class.java).setup().get()
        // More than one entry is needed because position 1 is selected next, and the adapter is
        // treated as null until the categories arrive.
        SignedIn.until("the categories") { (report.binding.spnType.adapter?.count ?: 0) > 1 }
        report.binding.spnType.setSelection(1)
        // A selected category with an id above 0 shows that the spinner's pick has reached the
        // activity.
        SignedIn.until("a category chosen") { report.selectedCategory?.id?.let { it > 0 } == true }
        report.binding.btnSubmit.performClick()
        // The refusal is asserted straight after the click without any wait, so it is shown before
        // any answer from the server.
        assertEquals("Please type your problem!", ShadowToast.getTextOfLatestToast())

        report.binding.etProblemDescription.setText("The live video stops after a minute.")
        report.binding.btnSubmit.performClick()
        SignedIn.until("the server's thanks") { ShadowToast.getTextOfLatestToast() == "Thank you. Your report has been sent." }
        // After a report has been sent, the description field is cleared.
        assertEquals("", report.binding.etProblemDescription.text.toString())
    }
}
