/*
 * Exercises LiveCustomerActivity through the Backend rule's HTTP API and the Firebase realtime
 * database the screen listens to. Before each test, startLiveSale logs the seller in, starts a
 * sale, signs the buyer in and clears that event's realtime node. Each test opens the screen
 * through open or openScreen, which also writes the buyer into the realtime store. Seller-side
 * actions are made by calling the realtime session and listener classes directly. Results are read
 * back from the server through sellerEvent and from the database through likeCount, and idle runs
 * the main looper after each step whose effect is asserted at once.
 */
package com.mm.expolive.activities

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import app.ui.ExploreLiveFragment
import android.view.View
import android.webkit.WebView
import androidx.test.platform.app.InstrumentationRegistry
import event.AbstractEventBridge
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BlockAlertDialog
import app.firebase.sync.AuthSessionHelper
import app.firebase.sync.BlockUserListener
import app.firebase.sync.FinishStatusChecker
import app.firebase.sync.LiveSaleSession
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.database.FirebaseDatabase
import com.google.gson.JsonObject
import com.mm.expolive.R
import com.mm.expolive.firebaseservice.ExpoFirebaseCommentBlockUser
import com.mm.expolive.models.UserVO
import com.mm.expolive.network.requests.LoginRequest
import com.mm.expolive.network.requests.UserBlockUnblockRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * A signed-in buyer watches a seller's live sale, from the backend stand-in and the realtime
 * stand-in that the seller's side writes to.
 */
@RunWith(RobolectricTestRunner::class)
class LiveCustomerActivityTest {
    @get:Rule
    val backend = SignedIn.Backend()
    /**
     * seller, buyer and eventId are set in startLiveSale before each test and shared by the tests
     * and helpers below; eventId keys both the server's event and the realtime node named
     * LIVE_SALE_EVENT_ followed by the id.
     */
    private lateinit var seller: UserVO
    private lateinit var buyer: UserVO
    private var eventId = 0L

    @Before
    fun startLiveSale() {
        // Android runs the manifest's providers at process start; Robolectric leaves them to the test.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.mm.expolive.FacebookInitProvider")
        // The seller is only logged in, while the buyer goes through SignedIn.store; open later
        // hands the buyer to restoreSession, so the screen is watched as the buyer.
        seller = runBlocking { SignedIn.api().logIn(LoginRequest("09420000001", "seller1pass")).body()!!.data!! }
        eventId = SignedIn.startLiveSale(seller)
        buyer = SignedIn.store("09420000003", "buyer3pass")
        // Each run's backend numbers its events from the start again: an earlier run's realtime node goes.
        FirebaseDatabase.getInstance().getReference("LIVE_SALE_EVENT_$eventId").setValue(null)
    }

    @Test
    fun opensTheLiveSaleFromExploreWithItsSellerViewersAndVideo() {
        // createIntent with navigation_explore opens MainActivity straight on the Explore tab.
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(RuntimeEnvironment.getApplication(), R.id.navigation_explore)).setup().get()
        SignedIn.until("the sale in Explore") { saleRow(main) != null }
        saleRow(main)!!.performClick()
        // The intent that the row click started is passed to open, so the screen gets exactly the
        // extras Explore put in it.
        val activity = open(shadowOf(main).nextStartedActivity)
        SignedIn.until("the event's title") { activity.binding.tvEventName.text.toString() == "Evening longyi sale" }
        assertEquals("Hnin Boutique", activity.binding.tvSellerName.text.toString())
        // The count text is the number, a space and the lbl_live_view string; with only this buyer
        // watching, it reads 1 followed by that label.
        SignedIn.until("the realtime viewer count") { activity.binding.tvViewerCount.text.toString() == "1 " + activity.getString(R.string.lbl_live_view) }
        // The content id is the event id with an event- prefix, so an event with id 5 would play
        // event-5.
        assertEquals("event-$eventId", activity.liveStreamContentId)
        assertTrue(activity.player != null)
        // The page's player events reach the screen's listeners: ready turns autoplay on, playing
        // starts the count-down, and after a resume a pause plays again.
        val webView = shadowOf(activity.binding.theoView.getChildAt(0) as WebView)
        // The bridge is looked up under the name it was registered with on the player's WebView,
        // the first child of theoView; handleEvent then feeds it events the way the page would.
        val page = webView.getJavascriptInterface("valsafenJsToJavaEventDispatcher") as AbstractEventBridge
        page.handleEvent("player", "readystatechange", """{"readyState":4,"currentTime":0,"date":1000}""")
        // Each event is followed by idle, so the posted listener has run before
        // lastEvaluatedJavascript is read.
        idle()
        assertEquals("player.autoplay = true", webView.lastEvaluatedJavascript)
        page.handleEvent("player", "playing", """{"currentTime":2.5,"date":2000}""")
        idle()
        assertEquals(activity.countdownTime, activity.binding.chronometer.base)
        // Pausing and resuming through Instrumentation runs the activity's own onPause and
        // onResume, which the next two checks on the evaluated script depend on.
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(activity); callActivityOnResume(activity) }
        assertEquals("player.pause()", webView.lastEvaluatedJavascript)
        page.handleEvent("player", "pause", """{"currentTime":3,"date":3000}""")
        idle()
        assertEquals("player.play()", webView.lastEvaluatedJavascript)
        // The server counts this buyer as the sale's one viewer.
        assertEquals(1, sellerEvent().get("viewers").asInt)
    }

    @Test
    fun commentsShowInOrderAndReachTheServer() {
        val activity = open()
        // liveTitle is filled once the event has loaded; the session objects built below take it
        // as an argument, so they need it first.
        SignedIn.until("the live session") { activity.liveTitle.isNotEmpty() }
        // The seller's comment is posted straight into the realtime session, and idle lets the
        // screen's listener add it before the buyer's own comment is sent.
        LiveSaleSession(activity, activity.liveTitle, eventId.toString()).postComment(seller, "Welcome everyone")
        idle()

        // Send is pressed once with the field empty; the count of 2 below shows that this press
        // added no comment.
        activity.binding.btnSend.performClick()
        activity.binding.etComment.setText("Is the blue one in stock?")
        activity.binding.btnSend.performClick()

        SignedIn.until("both comments on the screen") { activity.commentAdapter.itemCount == 2 }
        val rows = activity.commentAdapter.items!!.map { it.comment }
        assertEquals(listOf("Welcome everyone", "Is the blue one in stock?"), rows)
        // The server counts only the buyer's comment, because the seller's comment was written to
        // the realtime store alone.
        SignedIn.until("the comment on the server") { sellerEvent().get("comments").asInt == 1 }
    }

    @Test
    fun aViewerTheSellerBlocksCannotComment() {
        val activity = open()
        SignedIn.until("the live session") { activity.liveTitle.isNotEmpty() }

        // The seller's screen blocks a viewer this way: on the server, then on the realtime block list.
        runBlocking { SignedIn.api().manageUser(seller.customerId, seller.sessionId, UserBlockUnblockRequest(eventId, buyer.customerId, 1)) }
        // BlockUserListener is attached as a one-time listener on the buyer's node under users,
        // with an entry built from the buyer's id and name.
        val session = LiveSaleSession(activity, activity.liveTitle, eventId.toString())
        session.rootRef!!.child("users").child(buyer.customerId.toString()).addListenerForSingleValueEvent(
            BlockUserListener(session, ExpoFirebaseCommentBlockUser().apply { userId = buyer.customerId.toString(); name = buyer.name }))
        // A non-cancelable BlockAlert shows the screen has reacted to the block; the buyer cannot
        // dismiss it with back.
        SignedIn.until("the block alert") { (activity.supportFragmentManager.findFragmentByTag("BlockAlert") as? BlockAlertDialog)?.isCancelable == false }

        activity.binding.etComment.setText("Why can't I comment?")
        activity.binding.btnSend.performClick()
        // The comment is still sent, and the server's answer is read from the view model, where a
        // failed response is the refusal for a blocked viewer.
        SignedIn.until("the server's refusal") { activity.viewModel.successResult.value?.data?.isResponseSuccess() == false }
        (activity.supportFragmentManager.findFragmentByTag("BlockAlert") as BlockAlertDialog).binding.btnConfirm.performClick()
        // Confirming the alert closes the live screen.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aLikeSendsAReactionAndAddsAHeart() {
        val activity = open()
        SignedIn.until("the live session") { activity.liveTitle.isNotEmpty() }

        // The heart is added to loveReactionView on the click itself, so it is checked without
        // waiting, while the server and realtime counts arrive later.
        activity.binding.ivLike.performClick()

        assertEquals(1, activity.binding.loveReactionView.childCount)
        SignedIn.until("the reaction on the server") { sellerEvent().get("reactions").asInt == 1 }
        SignedIn.until("the realtime like count") { likeCount() == 1L }
    }

    @Test
    fun aProductFromTheSaleGoesIntoTheCart() {
        val activity = open()
        SignedIn.until("the live session") { activity.liveTitle.isNotEmpty() }

        activity.binding.fabProducts.performClick()
        // The sheet's list is used only once the sheet is added and its adapter holds the sale's
        // one product.
        SignedIn.until("the product sheet") { activity.productDialog.isAdded && activity.productDialog.adapter!!.itemCount == 1 }
        val list = findRecycler(activity.productDialog.requireView())
        // The sheet's RecyclerView is measured and laid out by hand at 1080 by 1920 pixels, so it
        // creates the row view whose buttons are clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).findViewById<View>(R.id.btnAddToCart)!!.performClick()

        SignedIn.until("the cart badge") { activity.binding.layoutCart.tvCartCount.text.toString() == "1" }
        // The cart is read with a raw post to shoppingCart/getAllCartsByCustomer as the buyer, and
        // the product name is searched for in the whole JSON text, which also serves as the
        // assertion message.
        val cart = backend.post("shoppingCart/getAllCartsByCustomer", buyer, "{}").toString()
        assertTrue(cart, cart.contains("Cotton longyi"))
        // Add to cart stays on the sale; Buy now adds and opens the cart.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        list.getChildAt(0).findViewById<View>(R.id.btnBuyNow)!!.performClick()
        var next: Intent? = null
        SignedIn.until("the cart screen") { next = shadowOf(activity).nextStartedActivity; next != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        // startDest names the tab MainActivity opens on; it must be navigation_cart, and 0 is
        // returned if the extra is missing.
        assertEquals(R.id.navigation_cart, next!!.getIntExtra("startDest", 0))
    }

    @Test
    fun turningThePhoneWithTheProductSheetOpenShowsItAgain() {
        // openScreen keeps the ActivityController, which recreate needs; screen.get() returns the
        // current activity, so after recreate it returns the rebuilt one.
        val screen = openScreen()
        SignedIn.until("the live session") { screen.get().liveTitle.isNotEmpty() }
        screen.get().binding.fabProducts.performClick()
        SignedIn.until("the product sheet") { screen.get().productDialog.isAdded }
        // The rebuilt screen shows its own sheet again, with the sale's products.
        screen.recreate()
        // Checking with === makes sure the fragment under product_bottom_sheet is the rebuilt
        // screen's own productDialog instance and not some other one.
        SignedIn.until("the rebuilt screen's sheet") { screen.get().supportFragmentManager.findFragmentByTag("product_bottom_sheet") === screen.get().productDialog }
    }

    @Test
    fun theSellerFinishingClosesTheViewersScreen() {
        val activity = open()
        SignedIn.until("the live session") { activity.liveTitle.isNotEmpty() }
        // restoreSession runs with the seller on the same screen, which puts a seller node under
        // users for the finish check to read.
        AuthSessionHelper(activity).restoreSession(seller)
        idle()

        // The seller's screen marks the sale finished this way when it ends.
        val session = LiveSaleSession(activity, activity.liveTitle, eventId.toString())
        session.rootRef!!.child("users").child(seller.customerId.toString())
            .addListenerForSingleValueEvent(FinishStatusChecker(session, true))
        idle()

        // A dialog shows first; the screen finishes only after the main looper is advanced five
        // seconds, so the close runs on a delay.
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(activity.isFinishing)
    }

    /**
     * open uses the event's start intent by default and returns only the activity; a test that
     * must recreate the screen uses openScreen to get the controller.
     */
    private fun open(intent: Intent = LiveCustomerActivity.getStartIntent(RuntimeEnvironment.getApplication(), eventId)): LiveCustomerActivity =
        openScreen(intent).get()

    private fun openScreen(intent: Intent = LiveCustomerActivity.getStartIntent(RuntimeEnvironment.getApplication(), eventId)): ActivityController<LiveCustomerActivity> {
        val screen = Robolectric.buildActivity(LiveCustomerActivity::class.java, intent).setup()
        // The home screen writes the signed-in user into the realtime store, as the app does on start.
        AuthSessionHelper(screen.get()).restoreSession(buyer)
        // idle lets the user write and the screen's listeners run before the test goes on.
        idle()
        return screen
    }

    /** The Explore page's row of the sale, laid out on a phone-sized list. */
    private fun saleRow(main: MainActivity): View? {
        // all collects fragments depth first through each child fragment manager, so the Explore
        // page is found at any depth of nesting.
        fun all(fragments: List<Fragment>): List<Fragment> = fragments + fragments.flatMap { all(it.childFragmentManager.fragments) }
        // Only an ExploreLiveFragment with a view counts; returning null lets the until check in
        // the test keep waiting.
        val page = all(main.supportFragmentManager.fragments).filterIsInstance<ExploreLiveFragment>().firstOrNull { it.view != null } ?: return null
        // Each RecyclerView on the page gets a phone-sized layout so that its rows exist; the
        // first row holding a TextView whose text is exactly the sale title is returned.
        return recyclers(page.requireView()).flatMap { list ->
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            (0 until list.childCount).map { list.getChildAt(it) }
        }.firstOrNull { hasText(it, "Evening longyi sale") }
    }

    /**
     * Collects RecyclerViews depth first and does not look inside a RecyclerView's own children.
     */
    private fun recyclers(view: View): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { recyclers(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * True when view, or any view below it, is a TextView whose text equals text exactly; a
     * partial match does not count.
     */
    private fun hasText(view: View, text: String): Boolean =
        (view as? android.widget.TextView)?.text?.toString() == text ||
            (view is android.view.ViewGroup && (0 until view.childCount).any { hasText(view.getChildAt(it), text) })

    /**
     * Returns the first RecyclerView found depth first. A leaf that is not a group throws on the
     * cast, runCatching turns that into null, and firstNotNullOf throws if no child yields a list.
     */
    private fun findRecycler(view: View): RecyclerView =
        view as? RecyclerView ?: (0 until (view as android.view.ViewGroup).childCount).firstNotNullOf {
            runCatching { findRecycler(view.getChildAt(it)) }.getOrNull()
        }

    /**
     * Reads likeCount once from the realtime database; idle lets the callback set count, which
     * stays null when the value is missing or is not a number.
     */
    private fun likeCount(): Long? {
        var count: Long? = null
        FirebaseDatabase.getInstance().getReference("LIVE_SALE_EVENT_$eventId/Live_Sale_Counts/likeCount")
            .addListenerForSingleValueEvent(object : com.google.firebase.database.ValueEventListener {
                override fun onDataChange(snapshot: com.google.firebase.database.DataSnapshot) {
                    count = (snapshot.value as? Number)?.toLong()
                }
                override fun onCancelled(error: com.google.firebase.database.DatabaseError) {}
            })
        idle()
        return count
    }

    /** The seller's own list entry for the sale, with the server's counts of comments, reactions and viewers. */
    private fun sellerEvent(): JsonObject =
        backend.post("event/live/event-list", seller, """{"pageNo":1}""").getAsJsonArray("data")
            .map { it.asJsonObject }.first { it.get("id").asLong == eventId }

    /**
     * Runs the main looper's tasks that are due now; delayed tasks need idleFor, as the finish
     * test uses.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
