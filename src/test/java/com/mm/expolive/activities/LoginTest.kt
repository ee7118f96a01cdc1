package com.mm.expolive.activities

import android.os.Looper
import app.components.ApplicationComponent
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import userstore.UserDataStoreWrapper

/** Log-in from the start: a wrong password shows the server's message, the right one stores the user and opens the main screen. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @get:Rule
    val backend = SignedIn.Backend()

    @Test
    fun logInStoresTheUserAndOpensTheMainScreen() {
        val login = StartApp.launch(null, null) as LoginActivity
        login.binding.etPhoneNo.setText("09420000003")
        login.binding.etPassword.setText("wrong")
        login.binding.btnLogin.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("The phone number or password is not correct.", ShadowToast.getTextOfLatestToast())

        login.binding.etPassword.setText("buyer3pass")
        login.binding.btnLogin.performClick()
        waitFor { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as ApplicationComponent
        val stored = runBlocking { UserDataStoreWrapper(component.preferencesDataStoreProvider.get()).getUser().first() }
        assertEquals("09420000003", stored.phoneNumber)
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
