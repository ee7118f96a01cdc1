package com.mm.expolive.activities

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.components.ApplicationComponent
import app.service.ExpoLiveApi
import backend.BackendServer
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.mm.expolive.R
import com.mm.expolive.fragments.CartFragment
import com.mm.expolive.models.CreateProductIDVO
import com.mm.expolive.models.UserVO
import com.mm.expolive.models.OrderDetailVO
import com.mm.expolive.network.requests.AddToCartRequest
import com.mm.expolive.network.requests.OrderConfirmRequest
import com.mm.expolive.network.requests.UploadAddressRequest
import com.mm.expolive.network.requests.CreateLiveSaleRequest
import com.mm.expolive.network.requests.LoginRequest
import dagger.hilt.internal.GeneratedComponentManager
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import userstore.UserDataStoreWrapper

/** What the shop screens' tests share: the app's own API, a user stored as the app stores it, and waiting for the screen. */
object SignedIn {
    /** Starts the backend stand-in before each test and points the app at it; stops it afterwards. */
    class Backend : ExternalResource() {
        lateinit var server: BackendServer

        override fun before() {
            server = BackendServer.start(0)
            System.setProperty("expolive.baseUrl", server.baseUrl())
        }

        override fun after() {
            server.stop()
            System.clearProperty("expolive.baseUrl")
        }

        /** The stand-in's JSON answer to a request the user posts, for what the app's API doesn't name. */
        fun post(path: String, user: UserVO, body: String): JsonObject {
            val request = Request.Builder().url(server.baseUrl() + path)
                .header("customerId", user.customerId.toString()).header("sessionId", user.sessionId)
                .post(body.toRequestBody("application/json".toMediaType())).build()
            return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        }
    }

    fun component() = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as ApplicationComponent

    fun api(): ExpoLiveApi = component().apiServiceProvider.get()

    /** Logs in against the backend stand-in and stores the user as LoginActivity does. */
    fun store(phone: String, password: String): UserVO = runBlocking {
        val user = api().logIn(LoginRequest(phone, password)).body()!!.data!!
        UserDataStoreWrapper(component().preferencesDataStoreProvider.get()).saveUser(user)
        user
    }

    /** The buyer's cash-on-delivery order of one of the item (with what the cart already holds) to the address in the township, placed through the API as checkout places it. */
    fun placeOrder(buyer: UserVO, item: Long, townshipId: Long, address: String, remark: String = ""): OrderDetailVO = runBlocking {
        val api = api()
        api.uploadAddress(buyer.customerId.toString(), buyer.sessionId, UploadAddressRequest().apply { this.townshipId = townshipId; this.address = address })
        api.addToCart(buyer.customerId, buyer.sessionId, AddToCartRequest(item, "", "1"))
        val lines = api.getAllCarts(buyer.customerId, buyer.sessionId).body()!!.data!!.cartResponses
        api.orderConfirm(buyer.customerId, buyer.sessionId,
            OrderConfirmRequest(lines.map { it.cartId }, "COD", 1, 1, townshipId, address, remark, "0", "")).body()!!.data!!
    }

    /** The seller's live sale "Evening longyi sale", live now with item 101, created through the API; its event id. */
    fun startLiveSale(seller: UserVO): Long = runBlocking {
        val request = CreateLiveSaleRequest(
            title = "Evening longyi sale", description = "", endTime = "", estimateDelivery = "2 days",
            categoryId = "1", coverImage = "", deliveryStateIdList = listOf(1L), liveNow = true,
            liveSaleItemIdList = listOf(101L), liveSaleItemList = listOf(CreateProductIDVO(101L, 5)),
            startDate = "", startTime = "", backgroundFilterImages1 = "", backgroundFilterImages2 = "",
            backgroundFilterImages3 = "", backgroundFilterImages4 = "", backgroundFilterImages5 = ""
        )
        api().createLiveEvent(seller.customerId.toString(), seller.sessionId, request).body()!!.data!!.id
    }

    /** Idles the main looper until the condition holds (network calls run on real threads); fails after 10 s. */
    fun until(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > deadline) throw AssertionError("Timed out waiting for: $what")
            Thread.sleep(20)
        }
    }

    /** Opens the cart tab of the main screen as a tap on its bottom navigation item does. */
    fun cartTab(main: MainActivity): CartFragment {
        fun shown() = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as? CartFragment
        until("the cart tab") {
            if (shown() == null) main.binding.navView.selectedItemId = R.id.navigation_cart
            shown()?.binding != null
        }
        return shown()!!
    }

    /** The row of a list that shows the text. */
    fun row(list: RecyclerView, text: String): View? =
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).contains(text) }

    /** The texts of the shown text views under a view. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
