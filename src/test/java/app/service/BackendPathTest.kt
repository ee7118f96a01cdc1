package app.service

import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.components.ApplicationComponent
import com.mm.expolive.network.requests.LoginRequest
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.mm.expolive.activities.SignedIn
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's own ExpoLiveApi, from the application's component, reaches the backend stand-in: a
 * wrong password is refused, the right one opens a session that the next signed-in call is
 * checked against.
 */
@RunWith(RobolectricTestRunner::class)
class BackendPathTest {
    @get:Rule
    val backend = SignedIn.Backend()

    @Test
    fun logInOpensASessionThatSignedInCallsUse() = runBlocking {
        val app: Application = RuntimeEnvironment.getApplication()
        val component = (app as GeneratedComponentManager<*>).generatedComponent() as ApplicationComponent
        val api = component.apiServiceProvider.get()

        val refused = api.logIn(LoginRequest("09420000003", "wrong")).body()!!
        assertFalse(refused.isResponseSuccess())
        assertTrue(refused.errors.isNotEmpty())

        val user = api.logIn(LoginRequest("09420000003", "buyer3pass")).body()!!.data!!
        assertTrue(api.getCustomerAccount(user.customerId, user.sessionId).body()!!.isResponseSuccess())
        assertEquals("1001", api.getCustomerAccount(user.customerId, "stale").body()!!.code)
    }
}
