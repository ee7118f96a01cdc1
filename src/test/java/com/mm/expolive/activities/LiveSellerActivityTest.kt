/*
 * Drives LiveSellerActivity under Robolectric with a seller, a buyer and one running sale. Setup
 * opens a local ServerSocket and puts its address in the backend.videoUrl property, starts the
 * sale and signs the buyer in, then clears that event's Firebase node and listeners. The first
 * test has the buyer comment through LiveSaleSession, blocks them, empties the block list through
 * an activity result and finishes the sale, checking Firebase, RtpService's camera and the server.
 * The second places an order, toggles and adds sale products and cancels the order. The screen's
 * action buttons are reached by index in the parent of the binding's root, and lists are laid out
 * at a fixed size before their rows are read.
 */
package com.mm.expolive.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mm.expolive.R
import app.dialog.ConfirmationDialog
import app.firebase.sync.AuthSessionHelper
import app.firebase.sync.LiveSaleSession
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.mm.expolive.liveStreamService.RtpService
import com.mm.expolive.models.UserVO
import com.mm.expolive.network.requests.LoginRequest
import events.CommentEvent
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/**
 * A signed-in seller broadcasts a live sale: the stream goes out to the event's publishing point,
 * viewers' comments come in through the realtime stand-in, and the seller blocks one and finishes.
 */
@RunWith(RobolectricTestRunner::class)
class LiveSellerActivityTest {
    @get:Rule
    val backend = SignedIn.Backend()
    private lateinit var publishingPoint: ServerSocket
    private lateinit var seller: UserVO
    private lateinit var buyer: UserVO
    private var eventId = 0L

    @Before
    fun startLiveSale() {
        // Android runs the manifest's providers at process start; Robolectric leaves them to the test.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.mm.expolive.FacebookInitProvider")
        // Port 0 lets the system choose a free port; the first test accepts on it to show that the
        // stream connected.
        publishingPoint = ServerSocket(0)
        // The RTMP address points at the local socket, and the connection check in the first test
        // shows that the stream uses it.
        System.setProperty("backend.videoUrl", "rtmp://127.0.0.1:${publishingPoint.localPort}/live/")
        seller = SignedIn.store("09420000001", "seller1pass")
        // The server id of the running sale; every default request body and Firebase path in this
        // class is keyed on it.
        eventId = SignedIn.startLiveSale(seller)
        // The buyer is signed in through the API only; its user object posts comments and orders
        // and does not drive a screen.
        buyer = runBlocking { SignedIn.api().logIn(LoginRequest("09420000003", "buyer3pass")).body()!!.data!! }
        // Each run's backend numbers its events from the start again: an earlier run's realtime node
        // and the listeners its screens left go.
        FirebaseDatabase.getInstance().getReference("LIVE_SALE_EVENT_$eventId").setValue(null)
        FirebaseDatabase.getInstance().removeEventListenersUnder("")
    }

    @After
    fun stop() {
        // Closing the socket also ends a pending accept when nothing connected, so no thread stays
        // blocked after the test.
        publishingPoint.close()
        System.clearProperty("backend.videoUrl")
    }

    @Test
    fun broadcastsTakesCommentsBlocksAViewerAndFinishes() {
        // Accepts one connection on another thread; the future yields true only once something
        // connects, so get below times out otherwise.
        val connected = CompletableFuture.supplyAsync { publishingPoint.accept().use { true } }
        val intent = LiveSellerActivity.Launcher.createIntent(RuntimeEnvironment.getApplication(), eventId)
        // The controller is kept so the screen can be paused, stopped and destroyed at the end of
        // the test.
        val screen = Robolectric.buildActivity(LiveSellerActivity::class.java, intent).setup()
        val activity = screen.get()
        // Both apps write their signed-in user into the realtime store on start.
        AuthSessionHelper(activity).restoreSession(seller)
        AuthSessionHelper(activity).restoreSession(buyer)
        // liveTitle is filled once the event has loaded, and the session and comments below are
        // keyed on it.
        SignedIn.until("the event") { activity.liveTitle.isNotEmpty() }

        // Android starts the service the screen asks for: the stream reaches the publishing point.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        // Robolectric records the start request but does not run the service, so the service is
        // built from that intent and sent one start command.
        Robolectric.buildService(RtpService::class.java, started).create().startCommand(0, 1)
        // Waits up to 10 seconds for the stream to connect to the local socket.
        assertTrue(connected.get(10, TimeUnit.SECONDS))

        // Posts as the buyer through the same session type the screen listens with, so the comment
        // arrives through the realtime listener.
        LiveSaleSession(activity, activity.liveTitle, eventId.toString()).postComment(buyer, "Hello from Bahan")
        SignedIn.until("the viewer's comment") { activity.mCommentAdapter.itemCount == 1 }
        // Lays the comment list out at phone size so the comment has a row to click; clicking that
        // row blocks the viewer.
        activity.rvComment.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        activity.rvComment.layout(0, 0, 1080, 1920)
        activity.rvComment.getChildAt(0).performClick()
        // The block must show up both in the server's blocked list for this event and in the
        // event's realtime block node.
        SignedIn.until("the block on the server") { post("event/live/blockedUsers").getAsJsonArray("data").size() == 1 }
        SignedIn.until("the realtime block list") { read("Live_Sale_Block_Users").toString().contains("Ko Aung") }

        // The blocked viewers' screen answers that none is blocked any more: the seller's list follows.
        activity.binding.root.parent.let { it as android.view.ViewGroup }.getChildAt(3).performClick()
        val blockList = shadowOf(activity).nextStartedActivityForResult.intent
        // An empty LongArray under the list extra means no viewer is blocked any more, and the
        // activity must replace its ids with it.
        shadowOf(activity).receiveResult(blockList, Activity.RESULT_OK, Intent().putExtra("list", LongArray(0)))
        assertEquals(emptyList<Long>(), activity.blockedUserIds)

        // Child 2 opens the live_stop confirmation, which idle lets attach before the lookup.
        activity.binding.root.parent.let { it as android.view.ViewGroup }.getChildAt(2).performClick()
        idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("live_stop") as ConfirmationDialog
        dialog.binding.btnConfirm.performClick()
        SignedIn.until("the screen to close") { activity.isFinishing }
        // Finishing writes a finish flag to the realtime node, stops the camera's stream and moves
        // the sale into the server's previous list.
        assertEquals(true, read("Live_Sale_Finish_Status/finishStatus"))
        assertFalse(RtpService.camera!!.isStreaming)
        val previous = post("event/live/previousList").toString()
        // The JSON text is the assertion message, so a failure prints what the server returned.
        assertTrue(previous, previous.contains("Evening longyi sale"))

        // Once the screen is gone, its session's listeners are too: a later comment posts no event.
        screen.pause().stop().destroy()
        // Registers a counter on the default EventBus after the screen is destroyed; any
        // CommentEvent it sees means a listener outlived the screen.
        val comments = CommentEvents().also { EventBus.getDefault().register(it) }
        LiveSaleSession(activity, activity.liveTitle, eventId.toString()).postComment(buyer, "Is it over?")
        // Waits until the comment is stored in the realtime node, so the count is read only after
        // a listener would have fired.
        SignedIn.until("the late comment") { read("Live_Sale_Comments").toString().contains("Is it over?") }
        EventBus.getDefault().unregister(comments)
        assertEquals(0, comments.count)
    }

    class CommentEvents {
        var count = 0

        @Subscribe
        fun onComments(event: CommentEvent) { count++ }
    }

    @Test
    fun productsAndOrdersDuringTheSale() {
        // A buyer orders the sale's longyi.
        post("shoppingCart/addToCart", buyer, """{"itemId":101,"totalQuantity":"1","clearExistingItem":0}""")
        // The id of the buyer's first cart, which the order confirmation below needs.
        val cartId = post("shoppingCart/getAllCartsByCustomer", buyer, "{}").getAsJsonObject("data")
            .getAsJsonArray("cartResponses")[0].asJsonObject.get("cartId").asLong
        // Confirming the cart with cash on delivery creates the order the seller later finds in
        // the sale's order list.
        post("order/confirm", buyer, """{"cartIdList":[$cartId],"paymentTypeCode":"COD","townshipId":2,"deliveryAddress":"No. 12, Bahan 3rd Street"}""")

        // A new screen for the same running sale; the parent of its binding's root holds the
        // action buttons reached by index below.
        val seller = openSeller()
        val buttons = seller.binding.root.parent as ViewGroup

        // The sale's products: the seller shows the longyi in the sale.
        buttons.getChildAt(4).performClick()
        // Child 4 opened the products screen, and its recorded intent is replayed into that
        // activity.
        val products = Robolectric.buildActivity(ProductLiveActivity::class.java, shadowOf(seller).nextStartedActivity).setup().get()
        SignedIn.until("the sale's products") { products.mAdapter.itemCount == 1 }
        // The product's visibility is read first, so the toggle is checked as a change from
        // whatever state the server held.
        val shown = saleProducts()[0].asJsonObject.get("showInLiveSalesEvent").asBoolean
        // The first checkable control in the first row toggles that product.
        first<CompoundButton>(rows(products)[0])!!.performClick()
        SignedIn.until("the product's status on the server") { saleProducts()[0].asJsonObject.get("showInLiveSalesEvent").asBoolean != shown }

        // The seller adds the handbag to the running sale.
        products.findViewById<View>(R.id.btnCreate)!!.performClick()
        // btnCreate opens the add screen; the wait holds until its adapter lists more than one
        // product.
        val add = Robolectric.buildActivity(AddProductLiveSaleActivity::class.java, shadowOf(products).nextStartedActivity).setup().get()
        SignedIn.until("the seller's products") { add.mProductAdapter.itemCount > 1 }
        // first throws if no laid-out row within the 1920-pixel height holds a TextView with
        // exactly this name.
        val handbag = rows(add).first { first<TextView>(it, "Leather handbag") != null }
        first<CompoundButton>(handbag)!!.performClick()
        // Lets the selection's posted work finish before the action button submits it.
        idle()
        add.binding.actionButton.performClick()
        // A second product in the sale's server list shows that the handbag was added.
        SignedIn.until("the handbag in the sale") { saleProducts().size() == 2 }

        // The order came in during the sale; the seller cancels it.
        buttons.getChildAt(5).performClick()
        // Child 5 opens the sale's order list, which must hold the buyer's one order.
        val orders = Robolectric.buildActivity(LiveSaleOrderListActivity::class.java, shadowOf(seller).nextStartedActivity).setup().get()
        SignedIn.until("the sale's order") { orders.mAdapter.itemCount == 1 }
        rows(orders)[0].findViewById<View>(R.id.btnCancelOrder)!!.performClick()
        idle()
        (orders.supportFragmentManager.fragments.first { it is ConfirmationDialog } as ConfirmationDialog).binding.btnConfirm.performClick()
        SignedIn.until("the cancelled order") { orders.mAdapter.itemCount == 0 }
        val list = post("event/live/orderList").toString()
        assertTrue(list, list.contains("Cancelled"))
    }

    /**
     * Builds the seller screen for the running sale, restores the seller's session in it and waits
     * for the title, as the first test does inline.
     */
    private fun openSeller(): LiveSellerActivity {
        val intent = LiveSellerActivity.Launcher.createIntent(RuntimeEnvironment.getApplication(), eventId)
        val activity = Robolectric.buildActivity(LiveSellerActivity::class.java, intent).setup().get()
        AuthSessionHelper(activity).restoreSession(seller)
        SignedIn.until("the event") { activity.liveTitle.isNotEmpty() }
        return activity
    }

    /**
     * The sale's products on the server; the product steps check the list's size and each entry's
     * showInLiveSalesEvent.
     */
    private fun saleProducts() = post("event/getProductsWithLiveSales").getAsJsonObject("data").getAsJsonArray("liveSalesProductList")

    /** The rows of the screen's list, laid out on a phone-sized window. */
    private fun rows(activity: android.app.Activity): List<View> {
        // Finds the first RecyclerView in the window and lays it out so that rows exist; only the
        // rows that fit in 1920 pixels are returned.
        val list = first<RecyclerView>(activity.window.decorView)!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * With a text, only TextViews whose text equals it match, so views of the type that are not
     * TextViews are skipped.
     */
    private inline fun <reified T : View> first(view: View, text: String? = null): T? = find(view, T::class.java, text)

    private fun <T : View> find(view: View, type: Class<T>, text: String?): T? {
        if (type.isInstance(view) && (text == null || (view as? TextView)?.text?.toString() == text)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type, text)?.let { return it }
        return null
    }

    /**
     * Listens once on the event's node at this path and idles the main looper; the value comes
     * back only if the callback ran during that idle, otherwise null.
     */
    private fun read(path: String): Any? {
        var value: Any? = null
        FirebaseDatabase.getInstance().getReference("LIVE_SALE_EVENT_$eventId/$path")
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) { value = snapshot.value }
                override fun onCancelled(error: DatabaseError) {}
            })
        idle()
        return value
    }

    /**
     * Defaults to the seller and to a body with this event's id and page 1, which most live
     * endpoints here take.
     */
    private fun post(path: String, user: UserVO = seller, body: String = """{"liveSaleEventId":$eventId,"pageNo":1}""") = backend.post(path, user, body)

    /**
     * Runs what is already queued on the main looper, which the realtime callbacks and dialog
     * transactions need before they are read.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
