/*
 * Saves a buyer and launches the app, then selects the account tab and waits until AccountFragment
 * has a view. It taps log-out, waits for the activity's confirmation dialog and confirms. After
 * that it waits for two things on their own: LoginActivity among the started screens, and a
 * customerId of 0 in the stored user.
 */
package com.mm.expolive.fragments

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.mm.expolive.R
import com.mm.expolive.activities.LoginActivity
import com.mm.expolive.activities.MainActivity
import com.mm.expolive.activities.SignedIn
import com.mm.expolive.activities.StartApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import userstore.UserDataStoreWrapper

/** Log-out from the account tab, once confirmed, clears the stored user and returns to log-in. */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {
    @get:Rule
    val backend = SignedIn.Backend()

    @Test
    fun logOutClearsTheStoredUserAndOpensLogIn() {
        SignedIn.store("09420000003", "buyer3pass")
        val main = StartApp.launch(null, null) as MainActivity
        // A var, so the wait's lambda can assign the fragment it finds and the lines after can use
        // it.
        var account: AccountFragment? = null
        main.binding.navView.selectedItemId = R.id.navigation_account
        SignedIn.until("the account tab") {
            account = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment)
                .childFragmentManager.primaryNavigationFragment as? AccountFragment
            account?.view != null
        }
        account!!.requireView().findViewById<View>(R.id.tvLogout)!!.performClick()
        // The dialog's binding is touched only once the dialog fragment is added.
        SignedIn.until("the confirmation") { main.mDialog.isAdded }
        main.mDialog.binding.btnConfirm.performClick()
        // Log-in need not be the first screen started, so every started screen is looked at.
        val started = mutableListOf<String?>()
        SignedIn.until("log-in opened") {
            // generateSequence stops at the first null, so each poll drains every queued intent;
            // started keeps them across polls, so a screen seen in an earlier poll is not lost.
            generateSequence { shadowOf(main).nextStartedActivity }.forEach { started += it.component?.className }
            LoginActivity::class.java.name in started
        }
        // The user is cleared in a coroutine beside opening log-in.
        SignedIn.until("the stored user cleared") {
            // Reads the current stored user through a new UserDataStoreWrapper over the app
            // component's DataStore; a customerId of 0 counts as cleared.
            runBlocking { UserDataStoreWrapper(SignedIn.component().preferencesDataStoreProvider.get()).getUser().first() }.customerId == 0L
        }
    }
}
