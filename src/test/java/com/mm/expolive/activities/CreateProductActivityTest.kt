package com.mm.expolive.activities

import android.content.Intent
import com.mm.expolive.network.requests.SupplierProductRequest
import kotlinx.coroutines.runBlocking
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A seller opens the create-product form from the products screen, fills it, picks a category and
 * creates the product with an amount off; the server then lists it, and so does the products screen
 * on return, with the amount as its promotion label. Opened
 * for an existing product, the form loads it and Save sends the changed name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class CreateProductActivityTest {
    @get:Rule
    val backend = SignedIn.Backend()

    @Test
    fun createSendsTheFormToTheServer() {
        val seller = SignedIn.store("09420000001", "seller1pass")
        val products = Robolectric.buildActivity(ProductActivity::class.java).setup().get()
        SignedIn.until("the seller's products") { products.mAdapter.snapshot().items.size == 3 }
        products.findViewById<android.view.View>(com.mm.expolive.R.id.btnCreate)!!.performClick()
        val asked = shadowOf(products).nextStartedActivityForResult
        val intent = asked.intent
        val screen = Robolectric.buildActivity(CreateProductActivity::class.java, intent).setup().get()
        val b = screen.binding
        SignedIn.until("the categories") { SignedIn.texts(b.rvCategory).contains("Beauty") }

        b.etProductName.setText("Silk scarf")
        b.etNoOfStock.setText("4")
        // A promotion of type 1, an amount: 12,000 less 2,500.
        b.cbPromotion.isChecked = true
        b.etOriginalPrice.setText("12000")
        b.etPromotionAmount.setText("2500")
        val beauty = (0 until b.rvCategory.childCount).map { b.rvCategory.getChildAt(it) }.first { SignedIn.texts(it).contains("Beauty") }
        beauty.performClick()
        b.btnCreate.performClick()

        fun sellerItems() = runBlocking {
            SignedIn.api().getSupplierProducts(seller.customerId, SupplierProductRequest(1, seller.customerId, seller.customerId)).body()!!.data!!.itemList
        }
        SignedIn.until("the scarf on the server") { sellerItems().any { it.name == "Silk scarf" } }
        SignedIn.until("the screen closed") { screen.isFinishing }
        shadowOf(products).receiveResult(intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        val list = products.findViewById<RecyclerView>(com.mm.expolive.R.id.rvProduct)!!
        SignedIn.until("the scarf listed on the products screen") { SignedIn.row(list, "Silk scarf") != null }
        val row = SignedIn.texts(SignedIn.row(list, "Silk scarf")!!)
        assertTrue(row.toString(), row.containsAll(listOf("9,500 Ks", "2,500 Ks off")))

        val edit = Robolectric.buildActivity(CreateProductActivity::class.java, Intent(intent).putExtra("itemId", 103L).putExtra("categoryId", 2L)).setup().get()
        SignedIn.until("the product loaded") { edit.binding.etProductName.text.toString() == "Thanaka cream" }
        edit.binding.etProductName.setText("Thanaka cream, large")
        edit.binding.btnSave.performClick()
        SignedIn.until("the new name on the server") { sellerItems().any { it.id == 103L && it.name == "Thanaka cream, large" } }
    }
}
