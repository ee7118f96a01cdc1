/*
 * Exercises the seller's own ProductActivity against the backend rule. The list is read through
 * the paging adapter's snapshot and through the RecyclerView's bound rows. Changes made on the
 * screen are checked on the server: products as a buyer sees them through getSupplierProducts, and
 * the delivery estimate through getItemList. Hide and Delete both start from a button on a bound
 * row. Delete and the estimate edit go through dialog fragments found by their tags, productDelete
 * and deliveryHelper, which are clicked only once visible. The paging test adds eight products
 * with a raw backend post and scrolls to the end until eleven are loaded.
 */
package com.mm.expolive.activities

import android.content.Intent
import android.view.View
import app.dialog.DeleteProductDialog
import app.dialog.EstimatedDateDialog
import com.mm.expolive.R
import com.mm.expolive.network.requests.ItemListRequest
import com.mm.expolive.network.requests.LoginRequest
import com.mm.expolive.network.requests.SupplierProductRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A seller's own products screen pages in the seller's products, past the first page; Hide on a row hides that product from buyers on the server; Delete, once confirmed, removes it; the estimated delivery set in its dialog is saved on the server. */
@RunWith(RobolectricTestRunner::class)
class ProductActivityTest {
    @get:Rule
    val backend = SignedIn.Backend()

    @Test
    fun theListShowsTheSellersProductsAndHidesOne() {
        // The buyer is only logged in through the API, so the screen runs as the seller stored
        // next; the buyer's session is used only to read the buyer-facing product list.
        val buyer = runBlocking { SignedIn.api().logIn(LoginRequest("09420000003", "buyer3pass")).body()!!.data!! }
        SignedIn.store("09420000001", "seller1pass")
        val intent = Intent(RuntimeEnvironment.getApplication(), ProductActivity::class.java)
        val screen = Robolectric.buildActivity(ProductActivity::class.java, intent).setup().get()
        SignedIn.until("the seller's three products") {
            // The snapshot holds the items the paging adapter has loaded, in order, so this wait
            // does not depend on which rows happen to be bound.
            screen.mAdapter.snapshot().items.map { it.name } == listOf("Cotton longyi", "Leather handbag", "Thanaka cream")
        }
        val list = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvProduct)!!
        // The click below targets child 0, so the first bound row must be showing the longyi
        // before its button is pressed.
        SignedIn.until("the first row") { list.childCount > 0 && SignedIn.texts(list.getChildAt(0)).contains("Cotton longyi") }

        list.getChildAt(0).findViewById<View>(R.id.btnInActive)!!.performClick()
        fun buyersView() = runBlocking {
            SignedIn.api().getSupplierProducts(buyer.customerId, SupplierProductRequest(1, 1L, 1L)).body()!!.data!!.itemList.map { it.name }
        }
        // Read as the buyer, getSupplierProducts with SupplierProductRequest(1, 1L, 1L) must drop
        // the hidden longyi and keep the other two products in their order.
        SignedIn.until("the longyi hidden from buyers") { buyersView() == listOf("Leather handbag", "Thanaka cream") }
        SignedIn.until("the row offering Show") {
            // An isVisible of 0 on the longyi's item is what makes its row offer Show, while the
            // item stays in the seller's list.
            screen.mAdapter.snapshot().items.first { it.name == "Cotton longyi" }.isVisible == 0
        }
        // Hiding keeps the product in the seller's own list, so there are still three items.
        assertEquals(3, screen.mAdapter.snapshot().items.size)
    }

    @Test
    fun theListPagesPastTheFirstTenProducts() {
        val seller = SignedIn.store("09420000001", "seller1pass")
        // Together with the seller's three products this makes eleven, so a full count needs a
        // load past the first ten.
        repeat(8) { n ->
            backend.post("item/addNew", seller, """{"customerId": ${seller.customerId}, "name": "Silk scarf $n", "categoryId": 1, "sellPrice": 5000, "quantity": 3}""")
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), ProductActivity::class.java)
        val screen = Robolectric.buildActivity(ProductActivity::class.java, intent).setup().get()
        val list = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvProduct)!!
        // Scrolled to the end, as a seller does, the next page comes in.
        SignedIn.until("all eleven products") {
            // Scrolling to the last loaded row on each check makes the adapter fetch the next
            // page; itemCount - 1 moves on as each page arrives.
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            screen.mAdapter.itemCount == 11
        }
    }

    @Test
    fun deleteAsksThenRemovesTheProduct() {
        SignedIn.store("09420000001", "seller1pass")
        val intent = Intent(RuntimeEnvironment.getApplication(), ProductActivity::class.java)
        val screen = Robolectric.buildActivity(ProductActivity::class.java, intent).setup().get()
        val list = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvProduct)!!
        // Rows are found by their text, so the handbag's row is used wherever it is bound.
        SignedIn.until("the handbag row") { SignedIn.row(list, "Leather handbag") != null }

        SignedIn.row(list, "Leather handbag")!!.findViewById<View>(R.id.btnDelete)!!.performClick()
        lateinit var dialog: DeleteProductDialog
        // The dialog is captured inside the wait only once its fragment is visible, so its binding
        // is ready when the confirm button is clicked.
        SignedIn.until("the delete question") {
            (screen.supportFragmentManager.findFragmentByTag("productDelete") as? DeleteProductDialog)?.takeIf { it.isVisible }?.also { dialog = it } != null
        }
        // Clicking blockButton confirms the delete, after which the handbag leaves both the list
        // and the server.
        dialog.binding.blockButton.performClick()
        SignedIn.until("the handbag gone from the list") {
            screen.mAdapter.snapshot().items.map { it.name } == listOf("Cotton longyi", "Thanaka cream")
        }
        // A buyer's read of the seller's products shows that the delete reached the server, not
        // just the adapter.
        val left = runBlocking {
            val buyer = SignedIn.api().logIn(LoginRequest("09420000003", "buyer3pass")).body()!!.data!!
            SignedIn.api().getSupplierProducts(buyer.customerId, SupplierProductRequest(1, 1L, 1L)).body()!!.data!!.itemList.map { it.name }
        }
        assertEquals(listOf("Cotton longyi", "Thanaka cream"), left)
        // Confirming also dismisses the dialog, so no fragment is left under the productDelete
        // tag.
        assertNull(screen.supportFragmentManager.findFragmentByTag("productDelete"))
    }

    @Test
    fun theEstimatedDeliveryIsSavedOnTheServer() {
        SignedIn.store("09420000001", "seller1pass")
        val intent = Intent(RuntimeEnvironment.getApplication(), ProductActivity::class.java)
        val screen = Robolectric.buildActivity(ProductActivity::class.java, intent).setup().get()
        val shown = screen.findViewById<android.widget.TextView>(R.id.tvEstimatedDate)!!
        // "2 to 3 days" is the estimate the backend holds at the start, and the screen must show
        // it before the edit.
        SignedIn.until("the stored estimate") { shown.text.toString() == "2 to 3 days" }

        screen.findViewById<View>(R.id.btnEdit)!!.performClick()
        lateinit var dialog: EstimatedDateDialog
        SignedIn.until("the estimate dialog") {
            (screen.supportFragmentManager.findFragmentByTag("deliveryHelper") as? EstimatedDateDialog)?.takeIf { it.isVisible }?.also { dialog = it } != null
        }
        dialog.binding.etEstimatedDate.setText("1 to 2 days")
        dialog.binding.btnConfirm.performClick()
        // getItemList with ItemListRequest(1, 1L) reads the estimate straight from the server,
        // independently of the screen.
        fun serverEstimate() = runBlocking { SignedIn.api().getItemList(ItemListRequest(1, 1L)).body()!!.data!!.estimatedDelivery }
        // Both conditions must hold at once: the server keeps the new text and the screen shows it
        // without being reopened.
        SignedIn.until("the new estimate on the server and the screen") { serverEstimate() == "1 to 2 days" && shown.text.toString() == "1 to 2 days" }
    }
}
