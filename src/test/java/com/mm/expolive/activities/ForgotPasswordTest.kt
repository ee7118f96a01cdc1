/*
 * Takes one phone number through the three password reset screens, then checks the new and the old
 * password with direct log-in calls. Each screen is built on its own after the one before has
 * started it; the test checks only the class of the started intent and builds the next activity
 * without that intent.
 */
package com.mm.expolive.activities

import com.mm.expolive.network.requests.LoginRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/** Forgot password: the phone is validated, the texted code verified, the new password set; it logs in and the old one no longer does. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {
    @get:Rule
    val backend = SignedIn.Backend()

    @Test
    fun aResetPasswordLogsInAndTheOldOneNoLonger() {
        val forgot = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        forgot.binding.etPhoneNo.setText("09420000003")
        forgot.binding.btnContinue.performClick()
        SignedIn.until("the code screen") { shadowOf(forgot).peekNextStartedActivity() != null }
        assertEquals(OTPActivity::class.java.name, shadowOf(forgot).nextStartedActivity.component!!.className)

        val otp = Robolectric.buildActivity(OTPActivity::class.java).setup().get()
        val out = System.out
        val printed = ByteArrayOutputStream()
        // The code is read from standard output, so System.out is swapped for a buffer while
        // resend runs and restored in finally, even when the wait fails.
        System.setOut(PrintStream(printed, true))
        try {
            otp.binding.resendButton.performClick()
            SignedIn.until("the texted code") { printed.toString().contains("(reset): ") }
        } finally {
            System.setOut(out)
        }
        // The six characters after the "(reset): " marker are typed one per field into otpFields,
        // at indexes 0 to 5.
        printed.toString().substringAfter("(reset): ").take(6).forEachIndexed { i, digit -> otp.otpFields[i].setText(digit.toString()) }
        otp.binding.verifyButton.performClick()
        SignedIn.until("the new password screen") { shadowOf(otp).peekNextStartedActivity() != null }
        assertEquals(ResetPasswordActivity::class.java.name, shadowOf(otp).nextStartedActivity.component!!.className)

        val reset = Robolectric.buildActivity(ResetPasswordActivity::class.java).setup().get()
        reset.binding.etNewPassword.setText("fresh3pass")
        reset.binding.etPassword.setText("fresh3pass")
        reset.binding.btnConfirm.performClick()
        SignedIn.until("log-in") { shadowOf(reset).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(reset).nextStartedActivity.component!!.className)

        val api = SignedIn.api()
        // isResponseSuccess gives the log-in outcome without reading any user data, so the same
        // check serves for both the accepted and the refused password.
        assertTrue(runBlocking { api.logIn(LoginRequest("09420000003", "fresh3pass")).body()!!.isResponseSuccess() })
        assertFalse(runBlocking { api.logIn(LoginRequest("09420000003", "buyer3pass")).body()!!.isResponseSuccess() })
    }
}
