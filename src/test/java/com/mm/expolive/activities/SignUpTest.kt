/*
 * Walks a new user through RegisterActivity and RegisterOTPActivity under Robolectric, against the
 * server the rule starts. The form's refusals are checked first, and no screen may start while it
 * refuses; then it is filled completely. The code screen is built on its own, and the one-time
 * code is read from what is printed to standard output when a code is resent. A wrong code must
 * bring the server's message as a toast before the right code opens the main screen. A final
 * log-in through the app's API shows that the account exists on the server.
 */
package com.mm.expolive.activities

import app.components.ApplicationComponent
import com.mm.expolive.network.requests.LoginRequest
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/** Sign-up: the form refuses an empty name and unaccepted terms, the details are validated, a wrong code is refused with the server's message, the texted code verified, and the new account logs in. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {
    @get:Rule
    val backend = SignedIn.Backend()

    @Test
    fun signUpCreatesTheAccountAndOpensTheMainScreen() {
        val register = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        // The form is used only once the preload has filled the terms path, so the screen's
        // startup work is done first.
        SignedIn.until("the sign-up preload") { register.termsDocumentPath != null }
        with(register.binding) {
            etPhoneNo.setText("09420000077")
            etNewPassword.setText("newpass77")
            etConfirmPassword.setText("newpass77")
            // First click, with the name empty: the name field must show its error.
            btnSignUp.performClick()
            assertEquals("Name is required", etName.error)
            etName.setText("Ma Thida")
            // Second click, with a name but the terms unchecked: a toast appears, and peek
            // confirms nothing was started without consuming the queue of started activities.
            btnSignUp.performClick()
            assertEquals("Please accept the terms and conditions", ShadowToast.getTextOfLatestToast())
            assertNull(shadowOf(register).peekNextStartedActivity())
            checkbox.isChecked = true
            btnSignUp.performClick()
        }
        // Peek waits without consuming; the next line takes the started intent off the queue.
        SignedIn.until("the code screen") { shadowOf(register).peekNextStartedActivity() != null }
        assertEquals(RegisterOTPActivity::class.java.name, shadowOf(register).nextStartedActivity.component!!.className)

        val otp = Robolectric.buildActivity(RegisterOTPActivity::class.java).setup().get()
        val out = System.out
        val printed = ByteArrayOutputStream()
        // Autoflush makes each printed line reach the buffer at once, so the polling can see it;
        // the finally block restores the real stream even if the wait times out.
        System.setOut(PrintStream(printed, true))
        try {
            otp.binding.resendButton.performClick()
            SignedIn.until("the code in the log") { printed.toString().contains("(sign-up): ") }
        } finally {
            System.setOut(out)
        }
        // The code is the six characters right after the marker.
        val code = printed.toString().substringAfter("(sign-up): ").take(6)
        // Each digit goes up by one and 9 wraps to 0, so every position differs: 123459 becomes
        // 234560.
        val wrong = code.map { if (it == '9') '0' else it + 1 }
        wrong.forEachIndexed { i, digit -> otp.digitFields[i].setText(digit.toString()) }
        otp.binding.verifyButton.performClick()
        SignedIn.until("the server's message") { ShadowToast.getTextOfLatestToast() == "The code is not correct." }
        assertEquals("The code is not correct.", ShadowToast.getTextOfLatestToast())
        // The same fields are overwritten with the right digits, so the screen must still accept
        // input after a refused attempt.
        code.forEachIndexed { i, digit -> otp.digitFields[i].setText(digit.toString()) }
        otp.binding.verifyButton.performClick()
        SignedIn.until("the main screen") { shadowOf(otp).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(otp).nextStartedActivity.component!!.className)

        // Logs in with the new credentials through the app's own API, apart from the screens.
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as ApplicationComponent
        val login = runBlocking { component.apiServiceProvider.get().logIn(LoginRequest("09420000077", "newpass77")).body()!! }
        assertTrue(login.isResponseSuccess())
        assertNotNull(login.data)
    }
}
