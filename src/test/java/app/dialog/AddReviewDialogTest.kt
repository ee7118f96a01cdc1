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
    @get:Rule
    val backend = SignedIn.Backend()

    /** Rates seller 2 from its review tab with the text; the review list once the dialog has closed. */
    private fun review(rating: Float, text: String): RecyclerView {
        val intent = SellerProfileActivity.IntentFactory.createIntent(RuntimeEnvironment.getApplication(), 2L, 2L)
        val profile = Robolectric.buildActivity(SellerProfileActivity::class.java, intent).setup().get()
        profile.binding.profileTabs.viewPager.currentItem = 1
        fun tab() = profile.supportFragmentManager.fragments.filterIsInstance<ReviewFragment>().firstOrNull()
        SignedIn.until("the review tab") { tab()?.view != null }
        tab()!!.requireView().findViewById<android.view.View>(R.id.btnReview)!!.performClick()

        fun dialog() = profile.supportFragmentManager.findFragmentByTag("add_review")
        SignedIn.until("the review dialog") { dialog()?.view != null }
        val form = dialog()!!.requireView()
        form.findViewById<RatingBar>(R.id.ratingBar)!!.rating = rating
        form.findViewById<EditText>(R.id.etReview)!!.setText(text)
        form.findViewById<android.view.View>(R.id.btnConfirm)!!.performClick()
        SignedIn.until("the dialog closed") { dialog() == null }
        return tab()!!.requireView().findViewById(R.id.rvReview)!!
    }

    @Test
    fun aRatedReviewIsSavedAndListed() {
        val buyer = SignedIn.store("09420000003", "buyer3pass")
        val reviews = review(4f, "Arrived in two days, works well")
        SignedIn.until("the review on the tab") { SignedIn.row(reviews, "Arrived in two days, works well") != null }
        val seller = runBlocking { SignedIn.api().getSupplierProducts(buyer.customerId, SupplierProductRequest(1, 2L, 2L)).body()!!.data!!.supplierInfo!! }
        assertEquals(4f, seller.rating)

        val given = Robolectric.buildActivity(GivenReviewListActivity::class.java).setup().get()
        val list = given.findViewById<RecyclerView>(R.id.rvReviewList)!!
        SignedIn.until("the review in reviews I gave") { SignedIn.row(list, "Arrived in two days, works well") != null }
    }

    @Test
    fun aRatingWithoutTextIsSavedAndListed() {
        val buyer = SignedIn.store("09420000003", "buyer3pass")
        val reviews = review(5f, "")
        SignedIn.until("the buyer's rating on the tab") { SignedIn.row(reviews, buyer.name) != null }
        val seller = runBlocking { SignedIn.api().getSupplierProducts(buyer.customerId, SupplierProductRequest(1, 2L, 2L)).body()!!.data!!.supplierInfo!! }
        assertEquals(5f, seller.rating)
    }
}
