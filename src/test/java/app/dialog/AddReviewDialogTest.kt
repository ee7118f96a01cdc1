/*
 * Drives a buyer reviewing seller 2 on the seller profile screen, against the server that the
 * SignedIn.Backend rule provides, with the buyer signed in through SignedIn.store. openDialog and
 * review walk the UI in a fixed order. They switch the pager to the review tab, tap its review
 * button, fill in and confirm the dialog, then wait for it to close. Every step that depends on a
 * view appearing or a server answer is gated by SignedIn.until, with a label naming what it waits
 * for. Results are checked on the tab, on the server's seller rating and in the list of reviews
 * the buyer gave.
 */
package app.dialog

import android.widget.EditText
import android.widget.RatingBar
import androidx.recyclerview.widget.RecyclerView
import com.mm.expolive.R
import com.mm.expolive.activities.GivenReviewListActivity
import com.mm.expolive.activities.SellerProfileActivity
import com.mm.expolive.activities.SignedIn
import com.mm.expolive.network.requests.SupplierProductRequest
import app.ui.ReviewFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A buyer rates a seller from the seller's review tab, with a text or without: the server keeps it, the tab and "reviews I gave" list it. */
@RunWith(RobolectricTestRunner::class)
class AddReviewDialogTest {
    /**
     * Being a JUnit rule, the backend is set up for each test.
     */
    @get:Rule
    val backend = SignedIn.Backend()

    /**
     * Both ids passed are 2, the seller the tests review. setup() runs the activity through to
     * resumed.
     */
    private fun profile() = Robolectric.buildActivity(SellerProfileActivity::class.java,
        SellerProfileActivity.IntentFactory.createIntent(RuntimeEnvironment.getApplication(), 2L, 2L)).setup()

    /**
     * This is null until the pager has created the review fragment, which is why callers wait on
     * it.
     */
    private fun tab(profile: SellerProfileActivity) = profile.supportFragmentManager.fragments.filterIsInstance<ReviewFragment>().firstOrNull()

    /**
     * This is null once the dialog is dismissed, and the tests use that to detect closing.
     */
    private fun dialog(profile: SellerProfileActivity) = profile.supportFragmentManager.findFragmentByTag("add_review")

    /** Opens the review dialog from seller 2's review tab. */
    private fun openDialog(profile: SellerProfileActivity) {
        // Page index 1 is the review tab.
        profile.binding.profileTabs.viewPager.currentItem = 1
        SignedIn.until("the review tab") { tab(profile)?.view != null }
        tab(profile)!!.requireView().findViewById<android.view.View>(R.id.btnReview)!!.performClick()
        SignedIn.until("the review dialog") { dialog(profile)?.view != null }
    }

    /** Rates seller 2 from its review tab with the text; the review list once the dialog has closed. */
    private fun review(rating: Float, text: String): RecyclerView {
        val profile = profile().get()
        openDialog(profile)
        val form = dialog(profile)!!.requireView()
        form.findViewById<RatingBar>(R.id.ratingBar)!!.rating = rating
        form.findViewById<EditText>(R.id.etReview)!!.setText(text)
        form.findViewById<android.view.View>(R.id.btnConfirm)!!.performClick()
        // The review list is taken only after the dialog has gone, so the tab is back in front.
        SignedIn.until("the dialog closed") { dialog(profile) == null }
        return tab(profile)!!.requireView().findViewById(R.id.rvReview)!!
    }

    @Test
    fun aRatedReviewIsSavedAndListed() {
        val buyer = SignedIn.store("09420000003", "buyer3pass")
        val reviews = review(4f, "Arrived in two days, works well")
        SignedIn.until("the review on the tab") { SignedIn.row(reviews, "Arrived in two days, works well") != null }
        // The seller's rating is read from the server directly, with runBlocking because the API
        // call suspends.
        val seller = runBlocking { SignedIn.api().getSupplierProducts(buyer.customerId, SupplierProductRequest(1, 2L, 2L)).body()!!.data!!.supplierInfo!! }
        // The server's rating for the seller must equal the 4 just given.
        assertEquals(4f, seller.rating)

        val given = Robolectric.buildActivity(GivenReviewListActivity::class.java).setup().get()
        val list = given.findViewById<RecyclerView>(R.id.rvReviewList)!!
        SignedIn.until("the review in reviews I gave") { SignedIn.row(list, "Arrived in two days, works well") != null }
    }

    @Test
    fun aRatingWithoutTextIsSavedAndListed() {
        val buyer = SignedIn.store("09420000003", "buyer3pass")
        val reviews = review(5f, "")
        // A review without text has no text row to match, so the row is found by the buyer's name.
        SignedIn.until("the buyer's rating on the tab") { SignedIn.row(reviews, buyer.name) != null }
        val seller = runBlocking { SignedIn.api().getSupplierProducts(buyer.customerId, SupplierProductRequest(1, 2L, 2L)).body()!!.data!!.supplierInfo!! }
        assertEquals(5f, seller.rating)
    }

    @Test
    fun turningThePhoneWithTheDialogOpenClosesIt() {
        SignedIn.store("09420000003", "buyer3pass")
        val screen = profile()
        openDialog(screen.get())
        // recreate() rebuilds the activity as a rotation does. The dialog must not be restored in
        // the rebuilt screen.
        screen.recreate()
        SignedIn.until("the rebuilt screen without the dialog") { dialog(screen.get()) == null }
    }
}
