package com.mm.expolive.activities

import com.mm.expolive.network.requests.LoginRequest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import userstore.UserDataStoreWrapper

/** Log-in from the start: a wrong password shows the server's message, each time it is tried; the right one stores the user and opens the main screen. */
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
        SignedIn.until("the server's message") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("The phone number or password is not correct.", ShadowToast.getTextOfLatestToast())
        // Tried again, the refusal shows once more when the server answers, not at once from the last answer.
        login.binding.btnLogin.performClick()
        assertEquals(1, ShadowToast.shownToastCount())
        SignedIn.until("the second refusal") { ShadowToast.shownToastCount() == 2 }

        login.binding.etPassword.setText("buyer3pass")
        login.binding.btnLogin.performClick()
        SignedIn.until("the next screen") { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        // The screen stores the user in a coroutine of its own, beside opening the main screen.
        SignedIn.until("the user stored") {
            runBlocking { UserDataStoreWrapper(SignedIn.component().preferencesDataStoreProvider.get()).getUser().first() }.phoneNumber == "09420000003"
        }
    }

    /** A user's Facebook picture is stored beside the profile picture, not in its place. */
    @Test
    fun theStoredUserKeepsBothPictures() {
        val stored = UserDataStoreWrapper(SignedIn.component().preferencesDataStoreProvider.get())
        val user = runBlocking { SignedIn.api().logIn(LoginRequest("09420000003", "buyer3pass")).body()!!.data!! }
            .copy(facebookProfileUrl = "https://graph.facebook.com/7/picture", profileImageUrl = "https://cdn.example/7.png")
        val back = runBlocking { stored.saveUser(user); stored.getUser().first() }
        assertEquals("https://graph.facebook.com/7/picture", back.facebookProfileUrl)
        assertEquals("https://cdn.example/7.png", back.profileImageUrl)
    }
}
