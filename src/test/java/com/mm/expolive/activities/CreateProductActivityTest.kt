package com.mm.expolive.activities

import android.content.Intent
import com.mm.expolive.network.requests.SupplierProductRequest
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A seller fills the create-product form, picks a category and creates the product; the server then
 * lists it. Opened for an existing product, the form loads it and Save sends the changed name.
 */
@RunWith(RobolectricTestRunner::class)
class CreateProductActivityTest {
    @get:Rule
    val backend = SignedIn.Backend()

    @Test
    fun createSendsTheFormToTheServer() {
        val seller = SignedIn.store("09420000001", "seller1pass")
        val intent = Intent(RuntimeEnvironment.getApplication(), CreateProductActivity::class.java)
        val screen = Robolectric.buildActivity(CreateProductActivity::class.java, intent).setup().get()
        val b = screen.binding
        SignedIn.until("the categories") { SignedIn.texts(b.rvCategory).contains("Beauty") }

        b.etProductName.setText("Silk scarf")
        b.etNoOfStock.setText("4")
        b.etPrice.setText("12000")
        val beauty = (0 until b.rvCategory.childCount).map { b.rvCategory.getChildAt(it) }.first { SignedIn.texts(it).contains("Beauty") }
        beauty.performClick()
        b.btnCreate.performClick()

        fun sellerItems() = runBlocking {
            SignedIn.api().getSupplierProducts(seller.customerId, SupplierProductRequest(1, seller.customerId, seller.customerId)).body()!!.data!!.itemList
        }
        SignedIn.until("the scarf on the server") { sellerItems().any { it.name == "Silk scarf" } }
        SignedIn.until("the screen closed") { screen.isFinishing }

        val edit = Robolectric.buildActivity(CreateProductActivity::class.java, Intent(intent).putExtra("itemId", 103L).putExtra("categoryId", 2L)).setup().get()
        SignedIn.until("the product loaded") { edit.binding.etProductName.text.toString() == "Thanaka cream" }
        edit.binding.etProductName.setText("Thanaka cream, large")
        edit.binding.btnSave.performClick()
        SignedIn.until("the new name on the server") { sellerItems().any { it.id == 103L && it.name == "Thanaka cream, large" } }
    }
}
