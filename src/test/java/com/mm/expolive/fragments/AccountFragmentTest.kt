/*
 * Exercises the account tab of MainActivity, with a buyer logged in through the Backend rule's
 * server. accountTab stores the buyer, boots the app through the splash, selects the account item
 * in the bottom navigation and polls until the nav host's current fragment is an AccountFragment
 * with a view; every test starts from that pair. Taps then show up as intents queued on the main
 * activity. The tests take those off with nextStartedActivity and, where the target matters, build
 * the real activity to check what it shows. Dialogs are reached through the fragment's dialog
 * fields once they are added.
 */
package com.mm.expolive.fragments

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.facebook.FacebookActivity
import com.facebook.internal.NativeProtocol
import com.mm.expolive.R
import com.mm.expolive.activities.AddressListActivity
import com.mm.expolive.activities.ContactUsActivity
import com.mm.expolive.activities.GivenReviewListActivity
import com.mm.expolive.activities.LoginActivity
import com.mm.expolive.activities.MainActivity
import com.mm.expolive.activities.MyOrderActivity
import com.mm.expolive.activities.ProfileActivity
import com.mm.expolive.activities.ReportProblemActivity
import com.mm.expolive.activities.SignedIn
import com.mm.expolive.activities.StartApp
import com.mm.expolive.activities.WebViewActivity
import com.mm.expolive.network.requests.LoginRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The account tab: the server's account fills it, its entries open their screens (Contact us its titled page), the password can be changed from it, and the profile is shared through Facebook's share dialog. */
@RunWith(RobolectricTestRunner::class)
class AccountFragmentTest {
    @get:Rule
    val backend = SignedIn.Backend()

    private fun accountTab(): Pair<MainActivity, AccountFragment> {
        SignedIn.store("09420000003", "buyer3pass")
        // No user is passed to launch, which then relies on the one stored above; the cast fails
        // if the splash went to log-in instead.
        val main = StartApp.launch(null, null) as MainActivity
        var account: AccountFragment? = null
        main.binding.navView.selectedItemId = R.id.navigation_account
        SignedIn.until("the account tab") {
            // The tab switch goes through the navigation component, so each poll looks the
            // fragment up again as the nav host's primary fragment until it has a view.
            account = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment)
                .childFragmentManager.primaryNavigationFragment as? AccountFragment
            account?.view != null
        }
        return main to account!!
    }

    @Test
    fun theTabShowsTheAccountAndItsEntriesOpenTheirScreens() {
        val (main, account) = accountTab()
        val view = account.requireView()
        SignedIn.until("the account name") { view.findViewById<TextView>(R.id.tvAccountName)!!.text.toString() == "Ko Aung" }
        // nextStartedActivity removes the intent it returns, so each entry sees only its own
        // start; an entry that starts nothing gives null and fails the comparison.
        for ((entry, screen) in listOf(
            R.id.tvMyProfile to ProfileActivity::class.java, R.id.tvMyOrders to MyOrderActivity::class.java,
            R.id.tvMyAddress to AddressListActivity::class.java, R.id.tvReviews to GivenReviewListActivity::class.java,
            R.id.tvContactUs to ContactUsActivity::class.java, R.id.tvReportProblem to ReportProblemActivity::class.java
        )) {
            view.findViewById<View>(entry)!!.performClick()
            val opened = shadowOf(main).nextStartedActivity
            assertEquals(screen.name, opened?.component?.className)
            if (screen == ContactUsActivity::class.java) {
                // Built from the intent the entry sent, so the title is checked as the page shows
                // it when opened from this tab.
                val contactUs = Robolectric.buildActivity(ContactUsActivity::class.java, opened).setup().get()
                assertEquals("Contact Us", contactUs.findViewById<TextView>(R.id.tvAppBarTitle)!!.text.toString())
            }
        }
    }

    @Test
    fun aChangedPasswordLogsInAfterwards() {
        val (main, account) = accountTab()
        account.requireView().findViewById<View>(R.id.tvChangePassword)!!.performClick()
        // The dialog object exists right after the click, but its binding can be used only once
        // the dialog is added and its view created.
        val dialog = account.mChangePasswordDialog!!
        SignedIn.until("the password dialog") { dialog.isAdded && dialog.view != null }
        with(dialog.binding) {
            etOldPassword.setText("buyer3pass")
            etNewPassword.setText("changed3")
            etConfirmPassword.setText("changed3")
            btnConfirm.performClick()
        }
        // After the change the app must send the user to log-in; the API log-in with the new
        // password then shows that the server stored it.
        SignedIn.until("log-in after the change") { shadowOf(main).peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name }
        assertTrue(runBlocking { SignedIn.api().logIn(LoginRequest("09420000003", "changed3")).body()!!.isResponseSuccess() })
    }

    @Test
    fun aChosenLanguageIsStoredAndAppliedOnTheRestart() {
        val (main, account) = accountTab()
        account.requireView().findViewById<View>(R.id.tvLanguage)!!.performClick()
        val dialog = account.mChangeLanguageDialog!!
        SignedIn.until("the language dialog") { dialog.isAdded && dialog.view != null }
        // The intent is read without polling, so the confirm click itself must start the restart
        // of MainActivity.
        dialog.binding.rbMyanmar.performClick()
        dialog.binding.btnConfirm.performClick()
        val restart = shadowOf(main).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        // Building the restarted activity checks that the stored choice is applied to its
        // configuration; my is the language code for Myanmar.
        val restarted = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
        assertEquals("my", restarted.resources.configuration.locales[0].language)
    }

    @Test
    fun theFaqOpensTheServersPageInTheWebView() {
        val (main, account) = accountTab()
        val faq = account.requireView().findViewById<View>(R.id.tvFAQs)!!
        // The FAQ link comes with the account's privacy info, so the tap is made only once that
        // info is loaded.
        SignedIn.until("the FAQ link from the account") { account.privacyInfo != null }
        faq.performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, opened.component!!.className)
        val web = Robolectric.buildActivity(WebViewActivity::class.java, opened).setup().get()
        val page = web.findViewById<android.webkit.WebView>(R.id.web_view)!!
        // A Robolectric web view renders nothing, but its shadow records the last URL it was asked
        // to load, which must be the server's FAQ page.
        assertEquals("http://127.0.0.1/faq", shadowOf(page).lastLoadedUrl)
    }

    @Test
    fun shareProfileOpensTheFacebookShareDialogWithTheServersLink() {
        val (main, account) = accountTab()
        // Granted at install on a device; the share dialog checks it before opening.
        shadowOf(main.application).grantPermissions(Manifest.permission.INTERNET)
        account.requireView().findViewById<View>(R.id.tvShareProfile)!!.performClick()
        SignedIn.until("the share dialog") { shadowOf(main).peekNextStartedActivity() != null }
        val share = shadowOf(main).nextStartedActivity
        assertEquals(FacebookActivity::class.java.name, share.component!!.className)
        // The Facebook SDK packs the dialog's arguments into the intent; NativeProtocol reads them
        // back, and the share content sits in the params bundle.
        val feed = NativeProtocol.getMethodArgumentsFromIntent(share)!!.getBundle("params")!!
        assertEquals("Ko Aung on the live-sale shop", feed.getString("quote"))
        // The expected link is the server's base URL cut off before /api, followed by the profile
        // query.
        assertEquals(backend.server.baseUrl().substringBefore("/api") + "/?profileId=3", feed.getString("link"))
    }
}
